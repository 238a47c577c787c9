/*
 * Stand-in for CameraX's old VideoCapture use case, which no served camera-core (1.5.3 and later)
 * holds (recording moved to camera-video). The app's merged runnables (androidx.camera.core.b,
 * VideoCaptureTask, f0_2) call its internal steps by their minified names. The camera is a device and the app
 * records through no VideoCapture, so nothing creates one and the steps have nothing to do.
 */
package androidx.camera.core;

import android.util.Size;

import androidx.concurrent.futures.CallbackToFutureAdapter;

final class VideoCapture {

    private VideoCapture() {
    }

    /** Reports the end of a recording to its callback. */
    static void b(VideoCapture capture, OnVideoSavedCallback callback) {
    }

    /** Releases the encoders. */
    static void d(VideoCapture capture) {
    }

    /** Runs the video and audio encoding of one recording. */
    static void e(VideoCapture capture, OnVideoSavedCallback callback, String cameraId, Size resolution,
                  CallbackToFutureAdapter.Completer<?> completer) {
    }

    /** Stops a recording. */
    static void g(VideoCapture capture) {
    }

    /** Sets the encoders up again. */
    static void h(VideoCapture capture) {
    }

    /** Told where a recording was saved, or why it failed. */
    interface OnVideoSavedCallback {
    }

    /** Where a recording was saved. */
    static final class OutputFileResults {
        private OutputFileResults() {
        }
    }

    /** Hands a saved recording to the app's callback. */
    static final class VideoSavedListenerWrapper {
        private VideoSavedListenerWrapper() {
        }

        static void b(VideoSavedListenerWrapper wrapper, OutputFileResults results) {
        }
    }
}
