/*
 * Compresses a bitmap as JPEG, lowering the quality until it fits in maxByteSize.
 */
package com.belvovia.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public final class ImageUtils {
    private ImageUtils() {
    }

    /**
     * A null source or a limit of zero or less gives null. Quality drops by 10 per pass: 100, 90,
     * and so on down to 0. If even quality 0 is larger than maxByteSize, that output is still
     * decoded and returned, so the limit is a target, not a bound.
     */
    public static Bitmap compressByQuality(Bitmap src, long maxByteSize) {
        if (src == null || maxByteSize <= 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        src.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxByteSize && quality > 0) {
            quality = Math.max(0, quality - 10);
            out.reset();
            src.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        // Returns a new bitmap decoded from the JPEG bytes, so any transparency in src is lost.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
