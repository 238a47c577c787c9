/*
 * Defers one of four calls that each take a target and a second object. Kinds 0 to 2 hand a
 * SurfaceRequest to PreviewView$1, SurfaceViewImplementation or TextureViewImplementation, and any
 * other kind passes a CameraSelector to CameraController.
 */
package androidx.camera.view;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.SurfaceRequest;

public final class g_2 implements Runnable {
    public final int c;
    public final Object f;
    public final Object d;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.c) {
            case 0:
                PreviewView$1.c((PreviewView$1) this.f, (SurfaceRequest) this.d);
                return;
            case 1:
                SurfaceViewImplementation.a((SurfaceViewImplementation) this.f, (SurfaceRequest) this.d);
                return;
            case 2:
                TextureViewImplementation.b((TextureViewImplementation) this.f, (SurfaceRequest) this.d);
                return;
            default:
                CameraController.c((CameraController) this.f, (CameraSelector) this.d);
                return;
        }
    }

    /**
     * Arguments come as (target, argument, kind) and are stored in f, d and c, so the kind goes
     * last.
     */
    public g_2(Object obj, Object obj2, int kind) {
        this.c = kind;
        this.f = obj;
        this.d = obj2;
    }
}
