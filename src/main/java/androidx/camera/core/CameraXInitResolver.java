/*
 * A Resolver that, once the adapter supplies a completer, completes it when the stored camera has
 * initialized (the served CameraX starts that itself, with its own Context), whatever the kind.
 */
package androidx.camera.core;

import android.content.Context;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraXInitResolver implements CallbackToFutureAdapter.Resolver {
    public final int c;
    public final CameraX d;
    public final Context f;

    public CameraXInitResolver(final CameraX camera, final Context context, final int kind) {
        this.c = kind;
        this.d = camera;
        this.f = context;
    }

    @Override public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        Futures.propagate(d.getInitializeFuture(), completer);
        return "CameraX initInternal";
    }
}
