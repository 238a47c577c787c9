/*
 * A Runnable that completes the stored completer when the stored CameraX instance has shut down,
 * whatever the kind. Both values are captured when the task is built.
 */
package androidx.camera.core;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraXShutdownTask implements Runnable {
    public final int c;
    public final CameraX d;
    public final CallbackToFutureAdapter.Completer f;

    public CameraXShutdownTask(final CameraX camera, final CallbackToFutureAdapter.Completer co, final int kind) {
        this.c = kind;
        this.d = camera;
        this.f = co;
    }

    @Override public final void run() {
        Futures.propagate(d.shutdown(), f);
    }
}
