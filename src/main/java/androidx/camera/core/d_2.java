/*
 * A Resolver that, once the adapter supplies a completer, passes it with the stored camera and
 * Context to CameraX.a for kind 0 or to CameraX.c for any other kind. The call's result becomes
 * the future's debug label.
 */
package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class d_2 implements CallbackToFutureAdapter.Resolver {
    public final int c;
    public final CameraX d;
    public final Context f;

    public d_2(final CameraX camera, final Context context, final int kind) {
        this.c = kind;
        this.d = camera;
        this.f = context;
    }

    @Override public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        switch(c) {
            case 0:
                return CameraX.a(d, f, completer);
            default:
                return CameraX.c(d, f, completer);
        }
    }
}
