/*
 * Serves as both a Resolver and a Function over one CameraX instance. As a resolver, whatever the
 * kind, the completer completes when the camera has shut down. As a function the kind is ignored,
 * and the input (a Void, so only null) gives the camera.
 */
package androidx.camera.core;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraXShutdownResolver implements CallbackToFutureAdapter.Resolver, Function {
    public final int c;
    public final CameraX d;

    public CameraXShutdownResolver(final CameraX camera, final int kind) {
        this.c = kind;
        this.d = camera;
    }

    @Override public final Object apply(final Object o) {
        return d;
    }

    @Override public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        Futures.propagate(d.shutdown(), completer);
        return "CameraX shutdown";
    }
}
