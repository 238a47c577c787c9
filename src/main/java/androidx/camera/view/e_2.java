/*
 * Carries three captured objects to whichever of three preview-view callbacks it is registered
 * for. Each method casts c, d and f to different types, so an instance works only for the callback
 * its contents were built for. A call to any other callback throws ClassCastException.
 */
package androidx.camera.view;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraInternal;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

public final class e_2 implements CallbackToFutureAdapter.Resolver, SurfaceRequest.TransformationInfoListener, PreviewViewImplementation.OnSurfaceNotInUseListener {
    public final Object c;
    public final Object d;
    public final Object f;

    /**
     * This typed constructor puts the PreviewView$1 in d, the observer in c and the camera in f,
     * which matches the casts in onSurfaceNotInUse.
     */
    public e_2(PreviewView$1 previewView$1, PreviewStreamStateObserver previewStreamStateObserver, CameraInternal cameraInternal) {
        this.d = previewView$1;
        this.c = previewStreamStateObserver;
        this.f = cameraInternal;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return PreviewStreamStateObserver.b((PreviewStreamStateObserver) this.c, (CameraInfo) this.d, (List) this.f, completer);
    }

    @Override // androidx.camera.view.PreviewViewImplementation.OnSurfaceNotInUseListener
    public final void onSurfaceNotInUse() {
        PreviewView$1.a((PreviewView$1) this.d, (PreviewStreamStateObserver) this.c, (CameraInternal) this.f);
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        PreviewView$1.b((PreviewView$1) this.c, (CameraInternal) this.d, (SurfaceRequest) this.f, transformationInfo);
    }

    /**
     * The generic constructor stores its arguments in the order c, d, f. That fits attachCompleter
     * (observer, camera info, list) and onTransformationInfoUpdate (PreviewView$1, camera, surface
     * request).
     */
    public e_2(Object obj, Object obj2, Object obj3) {
        this.c = obj;
        this.d = obj2;
        this.f = obj3;
    }
}
