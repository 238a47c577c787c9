/*
 * Receives a SurfaceRequest.Result. Kind 0 is a SurfaceViewImplementation callback's: the surface
 * may be released (the served callback tells its own listener, which it keeps private), and any
 * other kind completes the held CallbackToFutureAdapter completer with it, which resolves
 * that completer's future.
 */
package androidx.camera.view;

import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

public final class SurfaceResultConsumer implements Consumer {
    public final int c;
    public final Object d;

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.c) {
            case 0:
                Logger.d("SurfaceViewImpl", "Safe to release surface.");
                return;
            default:
                ((CallbackToFutureAdapter.Completer) this.d).set((SurfaceRequest.Result) obj);
                return;
        }
    }

    public SurfaceResultConsumer(Object obj, int kind) {
        this.c = kind;
        this.d = obj;
    }
}
