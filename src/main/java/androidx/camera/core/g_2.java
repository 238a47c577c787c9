/*
 * A Runnable with two constructors, each of which fixes the kind. The CameraX constructor sets
 * kind 0, and run then completes the completer when the camera has initialized (the served CameraX
 * retries that itself). The
 * future constructor sets kind 1, and run then checks on the executor whether the surface-list
 * future finished within the timeout. Field l holds either the CameraX or the ListenableFuture, so its
 * cast in run relies on c matching the constructor used.
 */
package androidx.camera.core;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;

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
                Futures.propagate(((CameraX)l).getInitializeFuture(), f);
                break;
            default: {
                // The surface-list timeout: unless the list is done by now, the completer fails
                // with a TimeoutException and the list future is cancelled.
                ListenableFuture future = (ListenableFuture) l;
                d.execute(() -> {
                    if (!future.isDone()) {
                        f.setException(new TimeoutException("Cannot complete surfaceList within " + g));
                        future.cancel(true);
                    }
                });
                break;
            }
        }
    }
}
