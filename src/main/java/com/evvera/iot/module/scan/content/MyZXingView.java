/*
 * Barcode scanning view that decodes YUV frame data with a ZXing MultiFormatReader and decodes
 * bitmaps with a separate QR decoder. i builds the reader with a fixed list of formats, or with
 * the stored hint map when the type is CUSTOM, and
 * setType stores a type and hint map before rebuilding the reader through i. g wraps each frame as
 * luminance data, binarizes it and decodes it, resetting the reader afterwards in every case. A
 * non-empty text becomes a ScanResult unless l, consulted when d is true or a QR code needs auto
 * zoom, returns true, in which case g returns null.
 */
package com.evvera.iot.module.scan.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import com.google.zxing.PlanarYUVLuminanceSource;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.core.ScanResult;
import app.log.AppLog;

import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

public class MyZXingView
		extends QRCodeView {
	public MyZXingView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public MyZXingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public final ScanResult g(byte[] data, int width, int height) {
		ScanResult scanResult = null;
		
		String result = null;
		Result rawResult = null;
		
		try {
			/*HybridBinarizer其实是GlobalHistogramBinarizer的子类，都是二值化的实现方式*/
			PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
			BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
			// Any decode failure, including ZXing's NotFoundException when no code is present, is
			// caught, and the method goes on with a null result.
			rawResult = reader.decodeWithState(binaryBitmap);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Resetting in finally clears the reader's state before the next frame, even after an
			// exception.
			reader.reset();
		}
		
		if (rawResult != null) {
			result = rawResult.getText();
		}
		
		/*获取文字结果*/
		if (!TextUtils.isEmpty(result)) {
			BarcodeFormat format = rawResult.getBarcodeFormat();
			AppLog.d("格式为：" + format.name());
			
			// Auto zoom applies only when f exists, reports auto zoom, and the format is QR_CODE.
			// For example, an EAN_13 hit never triggers it.
			boolean isNeedAutoZoom = (f != null && f.isAutoZoom());
			isNeedAutoZoom = isNeedAutoZoom && format == BarcodeFormat.QR_CODE;
			
			if (d() || isNeedAutoZoom) {
				ResultPoint[] resultPoints = rawResult.getResultPoints();
				// Each result point is copied into a PointF at the same index, for l.
				PointF[] pointFS = new PointF[resultPoints.length];
				int index = 0;
				for (ResultPoint resultPoint : resultPoints) {
					pointFS[index] = new PointF(resultPoint.getX(), resultPoint.getY());
					index++;
				}
				
				// A true from l discards this hit, so the caller gets null as if nothing had been
				// decoded.
				if (l(pointFS, null, isNeedAutoZoom, result)) {
					return null;
				}
			}
			
			scanResult = new ScanResult(result);
		} else {
			scanResult = null;
		}
		
		return scanResult;
	}
	
	@Override
	public final void i() {
		// Each call creates a fresh reader, replacing any earlier one in the field.
		reader = new MultiFormatReader();
		Map<DecodeHintType, Object> hintMap = new Hashtable<DecodeHintType, Object>(3);
		Vector<BarcodeFormat> decodeFormats = new Vector<BarcodeFormat>();
		decodeFormats.add(BarcodeFormat.QR_CODE);
		decodeFormats.add(BarcodeFormat.UPC_A);
		decodeFormats.add(BarcodeFormat.UPC_E);
		decodeFormats.add(BarcodeFormat.EAN_13);
		decodeFormats.add(BarcodeFormat.EAN_8);
		decodeFormats.add(BarcodeFormat.RSS_14);
		decodeFormats.add(BarcodeFormat.CODE_39);
		decodeFormats.add(BarcodeFormat.CODE_93);
		decodeFormats.add(BarcodeFormat.CODE_128);
		decodeFormats.add(BarcodeFormat.ITF);
		decodeFormats.add(BarcodeFormat.DATA_MATRIX);
		// TRY_HARDER asks ZXing for slower, more thorough decoding.
		hintMap.put(DecodeHintType.TRY_HARDER, BarcodeFormat.QR_CODE);
		hintMap.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
		hintMap.put(DecodeHintType.CHARACTER_SET, "utf-8");
		// The reader gets this fixed hint set unless the type is CUSTOM with hints from setType.
		if (q == BarcodeType.CUSTOM && hints != null && !hints.isEmpty()) {
			reader.setHints(hints);
		} else {
			reader.setHints(hintMap);
		}
	}
	@Override
	public final ScanResult f(Bitmap bitmap) {
		// Bitmaps bypass the reader and go through QRCodeDecoder, and its text is wrapped whatever
		// it is.
		String result = QRCodeDecoder.syncDecodeQRCode(bitmap);
		return new ScanResult(result);
	}
	/**
	 * i creates this reader, and g decodes with it and resets it, so i must run before g.
	 */
	public MultiFormatReader reader;
	public Map<DecodeHintType, Object> hints;
	
	public void setType(BarcodeType barcodeType, Map<DecodeHintType, Object> hintMap) {
		q = barcodeType;
		hints=hintMap;
		// CUSTOM with a null or empty map throws, after q and hints have already been assigned.
		// Every other case rebuilds the reader through i.
		if (q == BarcodeType.CUSTOM && (hintMap == null || hintMap.isEmpty())) {
			throw new RuntimeException("barcodeType 为 BarcodeType.CUSTOM 时 hintMap 不能为空");
		}
		else {
			i();
		}
	}
}
