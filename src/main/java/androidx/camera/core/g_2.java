/*
 * A Runnable with two constructors, each of which fixes the kind. The CameraX constructor sets
 * kind 0, and run then calls CameraX.d with the camera, executor, timeout and completer. The
 * future constructor sets kind 1, and run then calls DeferrableSurfaces.d with the executor,
 * future, completer and timeout. Field l holds either the CameraX or the ListenableFuture, so its
 * cast in run relies on c matching the constructor used.
 */
package androidx.camera.core;

import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class g_2 implements Runnable {
    public final int c;
    public final Object l;
    public final Executor d;
    public final long g;
    public final CallbackToFutureAdapter.Completer f;

    public g_2(final CameraX camera, final Executor executor, final long timeout, final CallbackToFutureAdapter.Completer completer) {
        c = 0;
        l = camera;
        d = executor;
        g = timeout;
        f = completer;
    }

    public g_2(final Executor executor, final ListenableFuture future, final CallbackToFutureAdapter.Completer completer, final long timeout) {
        c = 1;
        d = executor;
        l = future;
        f = completer;
        g = timeout;
    }

    @Override public final void run() {
        switch(c) {
            case 0:
                CameraX.d(((CameraX)l), d, g, f);
                break;
            default:
                DeferrableSurfaces.d(d, ((ListenableFuture)l), f, g);
                break;
        }
    }
}
