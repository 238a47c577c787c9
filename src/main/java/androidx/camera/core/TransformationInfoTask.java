/*
 * A Runnable that delivers the stored TransformationInfo to the stored TransformationInfoListener
 * (kind 0 when the listener is set, any other kind on an update). Both values are fixed when the
 * task is built.
 */
package androidx.camera.core;

public final class TransformationInfoTask implements Runnable {
    public final int c;
    public final SurfaceRequest.TransformationInfoListener d;
    public final SurfaceRequest.TransformationInfo f;

    public TransformationInfoTask(final SurfaceRequest.TransformationInfoListener listener, final SurfaceRequest.TransformationInfo info, final int kind) {
        this.c = kind;
        this.d = listener;
        this.f = info;
    }

    @Override public final void run() {
        d.onTransformationInfoUpdate(f);
    }
}
