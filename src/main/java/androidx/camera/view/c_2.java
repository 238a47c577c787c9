/*
 * Adapts camera-view calls to two functional interfaces. apply() uses kind c to choose between a
 * preview-stream-state step and a CameraController step that takes the ProcessCameraProvider.
 * attachCompleter() ignores c entirely.
 */
package androidx.camera.view;

import androidx.arch.core.util.Function;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class c_2 implements Function, CallbackToFutureAdapter.Resolver {
    public final int c;
    public final Object d;

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        switch (this.c) {
            case 0:
                // Kind 0 expects a Void input, so obj can only be null here.
                ((PreviewStreamStateObserver) this.d).updatePreviewStreamState(PreviewView.StreamState.STREAMING);
                return null;
            default:
                CameraController controller = (CameraController) this.d;
                controller.mCameraProvider = new ProcessCameraProviderWrapperImpl((ProcessCameraProvider) obj);
                controller.startCameraAndTrackStates();
                return null;
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Whatever kind it was built with, d must be a TextureViewImplementation whenever this
        // object is used as a resolver.
        ((TextureViewImplementation) this.d).mNextFrameCompleter.set(completer);
        return "textureViewImpl_waitForNextFrame";
    }

    public c_2(Object obj, int kind) {
        this.c = kind;
        this.d = obj;
    }
}
