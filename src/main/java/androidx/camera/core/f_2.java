/*
 * A Runnable that passes the stored CameraX instance and completer to CameraX.j for kind 0 or to
 * CameraX.h for any other kind. Both values are captured when the task is built.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class f_2 implements Runnable {
    public final int c;
    public final CameraX d;
    public final CallbackToFutureAdapter.Completer f;

    public f_2(final CameraX camera, final CallbackToFutureAdapter.Completer co, final int kind) {
        this.c = kind;
        this.d = camera;
        this.f = co;
    }

    @Override public final void run() {
        switch(c) {
            case 0:
                CameraX.j(d, f);
                break;
            default:
                CameraX.h(d, f);
                break;
        }
    }
}
