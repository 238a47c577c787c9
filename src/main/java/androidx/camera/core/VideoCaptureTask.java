/*
 * A Runnable that runs one of three VideoCapture static methods on the stored instance: kind 0
 * calls d, kind 1 calls g, and any other kind calls h.
 */
package androidx.camera.core;

public final class VideoCaptureTask implements Runnable {
    public final int c;
    public final VideoCapture d;

    public VideoCaptureTask(final VideoCapture capture, final int kind) {
        this.c = kind;
        this.d = capture;
    }

    @Override public final void run() {
        switch(c) {
            case 0:
                VideoCapture.d(d);
                break;
            case 1:
                VideoCapture.g(d);
                break;
            default:
                VideoCapture.h(d);
                break;
        }
    }
}
