/*
 * Carries three captured objects to whichever of three preview-view callbacks it is registered
 * for. Each method casts c, d and f to different types, so an instance works only for the callback
 * its contents were built for. A call to any other callback throws ClassCastException.
 */
package androidx.camera.view;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

public final class e_2 implements CallbackToFutureAdapter.Resolver, SurfaceRequest.TransformationInfoListener, PreviewViewImplementation.OnSurfaceNotInUseListener {
    public final Object c;
    public final Object d;
    public final Object f;

    /**
     * This typed constructor puts the PreviewView in d, the observer in c and the camera in f,
     * which matches the casts in onSurfaceNotInUse.
     */
    public e_2(PreviewView previewView, PreviewStreamStateObserver previewStreamStateObserver, CameraInternal cameraInternal) {
        this.d = previewView;
        this.c = previewStreamStateObserver;
        this.f = cameraInternal;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Completes once a capture has finished; the callback is kept in the list and removed again.
        final CameraInfoInternal cameraInfo = (CameraInfoInternal) this.d;
        CameraCaptureCallback callback = new CameraCaptureCallback() {
            @Override
            public void onCaptureCompleted(int captureConfigId, CameraCaptureResult result) {
                completer.set(null);
                cameraInfo.removeSessionCaptureCallback(this);
            }
        };
        ((List) this.f).add(callback);
        cameraInfo.addSessionCaptureCallback(CameraXExecutors.directExecutor(), callback);
        return "waitForCaptureResult";
    }

    @Override // androidx.camera.view.PreviewViewImplementation.OnSurfaceNotInUseListener
    public final void onSurfaceNotInUse() {
        PreviewStreamStateObserver observer = (PreviewStreamStateObserver) this.c;
        if (((PreviewView) this.d).mActiveStreamStateObserver.compareAndSet(observer, null)) {
            observer.updatePreviewStreamState(PreviewView.StreamState.IDLE);
        }
        observer.clear();
        ((CameraInternal) this.f).getCameraState().removeObserver(observer);
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        // The preview is drawn again for the new transformation.
        PreviewView view = (PreviewView) this.c;
        boolean isFrontCamera = ((CameraInternal) this.d).getCameraInfoInternal().getLensFacing() == CameraSelector.LENS_FACING_FRONT;
        view.mPreviewTransform.setTransformationInfo(transformationInfo, ((SurfaceRequest) this.f).getResolution(), isFrontCamera);
        view.mUseDisplayRotation = transformationInfo.getTargetRotation() == -1
                || view.mImplementation instanceof SurfaceViewImplementation;
        view.redrawPreview();
    }

    /**
     * The generic constructor stores its arguments in the order c, d, f. That fits attachCompleter
     * (observer, camera info, list) and onTransformationInfoUpdate (PreviewView, camera, surface
     * request).
     */
    public e_2(Object obj, Object obj2, Object obj3) {
        this.c = obj;
        this.d = obj2;
        this.f = obj3;
    }
}
