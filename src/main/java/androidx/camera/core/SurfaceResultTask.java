/*
 * A Runnable that tells the stored Consumer the result for the stored Surface: already provided
 * when kind is 0, no surface will be provided otherwise. Both values are captured at construction, so run uses the Surface as
 * it was at that point.
 */
package androidx.camera.core;

import android.view.Surface;

import androidx.core.util.Consumer;

public final class SurfaceResultTask implements Runnable {
    public final int c;
    public final Consumer d;
    public final Surface f;

    public SurfaceResultTask(final Consumer consumer, final Surface surface, final int kind) {
        this.c = kind;
        this.d = consumer;
        this.f = surface;
    }

    @Override public final void run() {
        switch(c) {
            case 0:
                d.accept(SurfaceRequest.Result.of(SurfaceRequest.Result.RESULT_SURFACE_ALREADY_PROVIDED, f));
                break;
            default:
                d.accept(SurfaceRequest.Result.of(SurfaceRequest.Result.RESULT_WILL_NOT_PROVIDE_SURFACE, f));
                break;
        }
    }
}
