/*
 * The scanning camera of the QR code screens: it binds a preview and an image analysis to a
 * lifecycle (SwitchTask type 12) and hands each analysis result to the result callback
 * (ObserverDispatcher). i: analysis wanted, j: a result is being handled, m: result callback,
 * o: beep on a hit; g shapes the three use cases before they are built.
 */
package com.king.mlkit.vision.camera;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.king.camera.scan.AnalyzeResult;

public class ScanningCamera {
    public LifecycleOwner c;
    public PreviewView d;
    public ListenableFuture<ProcessCameraProvider> e;
    public Camera f;
    public Config g = new Config();
    public volatile boolean i = true;
    public volatile boolean j;
    public ResultCallback m;
    public Beep o;

    /** Builds the use cases; a subclass may set extra options on the builders first. */
    public static class Config {
        public Preview options(Preview.Builder builder) {
            return builder.build();
        }

        public CameraSelector options(CameraSelector.Builder builder) {
            return builder.requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
        }

        public ImageAnalysis options(ImageAnalysis.Builder builder) {
            return builder.build();
        }
    }

    public interface ResultCallback {
        void onScanResultCallback(AnalyzeResult<?> result);

        void onScanResultFailure();
    }

    public interface Beep {
        void playBeepSoundAndVibrate();
    }
}
