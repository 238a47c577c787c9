/*
 * Defers one of four calls that each take a target and a second object. Kinds 0 to 2 hand a
 * SurfaceRequest to a PreviewView's surface provider, a SurfaceViewImplementation or a
 * TextureViewImplementation (which lets the request go), and any other kind restores a
 * CameraController's CameraSelector.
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
                ((PreviewView) this.f).getSurfaceProvider().onSurfaceRequested((SurfaceRequest) this.d);
                return;
            case 1:
                ((SurfaceViewImplementation) this.f).mSurfaceRequestCallback.setSurfaceRequest((SurfaceRequest) this.d, null);
                return;
            case 2:
                TextureViewImplementation texture = (TextureViewImplementation) this.f;
                if (texture.mSurfaceRequest != null && texture.mSurfaceRequest == this.d) {
                    texture.mSurfaceRequest = null;
                    texture.mSurfaceReleaseFuture = null;
                }
                if (texture.mOnSurfaceNotInUseListener != null) {
                    texture.mOnSurfaceNotInUseListener.onSurfaceNotInUse();
                    texture.mOnSurfaceNotInUseListener = null;
                }
                return;
            default:
                ((CameraController) this.f).mCameraSelector = (CameraSelector) this.d;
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
