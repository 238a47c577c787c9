/*
 * A Runnable that delivers the stored TransformationInfo to the stored TransformationInfoListener
 * through a SurfaceRequest static method: kind 0 calls c and any other kind calls d. Both values
 * are fixed when the task is built.
 */
package androidx.camera.core;

public final class c0_2 implements Runnable {
    public final int c;
    public final SurfaceRequest.TransformationInfoListener d;
    public final SurfaceRequest.TransformationInfo f;

    public c0_2(final SurfaceRequest.TransformationInfoListener listener, final SurfaceRequest.TransformationInfo info, final int kind) {
        this.c = kind;
        this.d = listener;
        this.f = info;
    }

    @Override public final void run() {
        switch(c) {
            case 0:
                SurfaceRequest.c(d, f);
                break;
            default:
                SurfaceRequest.d(d, f);
                break;
        }
    }
}
