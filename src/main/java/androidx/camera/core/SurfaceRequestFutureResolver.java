/*
 * A Resolver for one of a SurfaceRequest's three futures (kind 0, 1, anything else): it puts the
 * adapter's completer into the stored AtomicReference, and the request name becomes the future's
 * debug label.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceRequestFutureResolver implements CallbackToFutureAdapter.Resolver {
    public final int c;
    public final AtomicReference d;
    public final String f;

    public SurfaceRequestFutureResolver(final AtomicReference reference, final String requestName, final int kind) {
        this.c = kind;
        this.d = reference;
        this.f = requestName;
    }

    @Override public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        d.set(completer);
        return f;
    }
}
