/*
 * Bitmap helpers: save (as png or jpeg by extension), scale-and-save, crop a file's image to an
 * aspect ratio, crop-and-blur for backgrounds, and a QR code picture of a text.
 */
package com.belvovia.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static boolean saveBitmap(Bitmap bitmap, String path) throws FileNotFoundException {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            FileUtils.createOrExistsDir(file.getParentFile().getAbsolutePath());
        }
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (FileNotFoundException e) {
            // The file cannot be opened: the caller decides what a failed save means.
            throw e;
        } catch (Exception e) {
            LogUtils.e("BitmapUtils", "saveBitmap failed " + path, e);
            return false;
        }
    }

    /**
     * Scales the bitmap to width x height and saves it to path.
     */
    public static boolean saveAndCompressBitmap(Bitmap bitmap, float width, float height, String path) throws FileNotFoundException {
        if (bitmap == null) {
            return false;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, true);
        return saveBitmap(scaled, path);
    }

    /**
     * Loads the image file and crops its centre to width / height = ratio; null when the file is
     * missing or unreadable.
     */
    public static Bitmap cropRectBitmap(String path, float ratio) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        Bitmap src = BitmapFactory.decodeFile(path);
        return src == null ? null : cropToRatio(src, ratio);
    }

    private static Bitmap cropToRatio(Bitmap src, float ratio) {
        int w = src.getWidth();
        int h = src.getHeight();
        if (w <= 0 || h <= 0 || ratio <= 0) {
            return src;
        }
        int cw = w;
        int ch = Math.round(w / ratio);
        if (ch > h) {
            ch = h;
            cw = Math.round(h * ratio);
        }
        return Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch);
    }

    /**
     * Crops the bitmap to the aspect ratio, shrinks it by scale and blurs it with a box blur of
     * the given radius (in pixels of the shrunk picture).
     */
    public static Bitmap rsCropAndBlur(Context context, Bitmap src, int radius, int scale, float ratio) {
        if (src == null) {
            return null;
        }
        Bitmap cropped = cropToRatio(src, ratio);
        int s = Math.max(1, scale);
        Bitmap small = Bitmap.createScaledBitmap(cropped, Math.max(1, cropped.getWidth() / s),
                Math.max(1, cropped.getHeight() / s), true);
        return boxBlur(small, Math.max(1, Math.min(radius, 25)));
    }

    private static Bitmap boxBlur(Bitmap src, int radius) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] in = new int[w * h];
        int[] out = new int[w * h];
        src.getPixels(in, 0, w, 0, 0, w, h);
        blurPass(in, out, w, h, radius, true);
        blurPass(out, in, w, h, radius, false);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(in, 0, w, 0, 0, w, h);
        return result;
    }

    private static void blurPass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                int idx = horizontal ? line * w + i : i * w + line;
                out[idx] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }

    /**
     * A size x size black-on-white QR code of the text; null when the text cannot be encoded.
     */
    public static Bitmap generalQrCodeBitmap(String content, int size) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (Exception e) {
            LogUtils.e("BitmapUtils", "generalQrCodeBitmap failed", e);
            return null;
        }
    }
}
