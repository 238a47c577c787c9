/*
 * A Runnable that passes the stored Consumer and Surface to SurfaceRequest.a when kind is 0 and to
 * SurfaceRequest.b otherwise. Both values are captured at construction, so run uses the Surface as
 * it was at that point.
 */
package androidx.camera.core;

import android.view.Surface;

import androidx.core.util.Consumer;

public final class d0_2 implements Runnable {
    public final int c;
    public final Consumer d;
    public final Surface f;

    public d0_2(final Consumer consumer, final Surface surface, final int kind) {
        this.c = kind;
        this.d = consumer;
        this.f = surface;
    }

    @Override public final void run() {
        switch(c) {
            case 0:
                SurfaceRequest.a(d, f);
                break;
            default:
                SurfaceRequest.b(d, f);
                break;
        }
    }
}
