/*
 * A Resolver that hands the adapter's completer, together with the stored AtomicReference and
 * request name, to a SurfaceRequest static method chosen by kind: 0 goes to g, 1 goes to h, and
 * anything else goes to f. Whatever that method returns becomes the future's debug label.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class b0_2 implements CallbackToFutureAdapter.Resolver {
    public final int c;
    public final AtomicReference d;
    public final String f;

    public b0_2(final AtomicReference reference, final String requestName, final int kind) {
        this.c = kind;
        this.d = reference;
        this.f = requestName;
    }

    @Override public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        switch(c) {
            case 0:
                return SurfaceRequest.g(d, f, completer);
            case 1:
                return SurfaceRequest.h(d, f, completer);
            default:
                return SurfaceRequest.f(d, f, completer);
        }
    }
}
