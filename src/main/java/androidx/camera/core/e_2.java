/*
 * Serves as both a Resolver and a Function over one CameraX instance. As a resolver, kind 0 passes
 * the completer to CameraX.l and other kinds pass it to CameraX.k. As a function the kind is
 * ignored, and the input goes to CameraX.b; it must be a Void, so it can only be null.
 */
package androidx.camera.core;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class e_2 implements CallbackToFutureAdapter.Resolver, Function {
    public final int c;
    public final CameraX d;

    public e_2(final CameraX camera, final int kind) {
        this.c = kind;
        this.d = camera;
    }

    @Override public final Object apply(final Object o) {
        return CameraX.b(d, ((Void)o));
    }

    @Override public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        switch(c) {
            case 0:
                return CameraX.l(d, completer);
            default:
                return CameraX.k(d, completer);
        }
    }
}
