/*
 * Stand-in for WeChatQRCode's WeChatCameraScanActivity (com.github.jenly1314 wechat-qrcode-scanning,
 * not served by any registry): a screen that shows the subclass's layout, asks for the camera
 * permission through Android's permission API, hands the answer to requestCameraPermissionResult
 * and starts the camera when it is granted. The camera and the QR decoder are a device and a
 * native engine, so the stand-in camera (CameraScan) delivers no frames and no scan result comes.
 */
package com.king.wechat.qrcode.scanning;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;

import java.util.List;

public abstract class WeChatCameraScanActivity extends AppCompatActivity {

    private static final int CAMERA_PERMISSION_REQUEST_CODE = 0x86;

    private CameraScan cameraScan;

    public abstract int getLayoutId();

    public abstract int getPreviewViewId();

    public abstract void onScanResultCallback(@NonNull AnalyzeResult<List<String>> result);

    public void onScanResultFailure() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    public void startCamera() {
        if (cameraScan == null) {
            cameraScan = new CameraScan();
        }
    }

    public CameraScan getCameraScan() {
        return cameraScan;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            requestCameraPermissionResult(permissions, grantResults);
        }
    }

    public void requestCameraPermissionResult(@NonNull String[] permissions, @NonNull int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        cameraScan = null;
        super.onDestroy();
    }
}
