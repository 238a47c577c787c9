/*
 * Stores three objects and a code, and run() casts them for a single call. The
 * constructor's argument order must therefore match the branch the code selects, or the casts in
 * run() throw.
 */
package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.Timeline;

import com.google.common.collect.ImmutableMap;

public final class d_2 implements Runnable {
    // selects which task runs
    public final int c;
    public final Object d;
    public final Object f;
    public final Object g;

    public d_2(Object first, Object second, Object third, int type) {
        this.c = type;
        this.d = first;
        this.f = second;
        this.g = third;
    }

    @Override
    public final void run() {
        // Code 0 wants a listener, a period id and an IOException as first, second and third. Any
        // other code wants a ServerSideAdInsertionMediaSource, an ImmutableMap and a Timeline.
        switch (this.c) {
            case 0:
                // The ad's prepare error: the served AdsMediaSource hands it to its ads loader
                // itself and keeps the loader private.
                return;
            default:
                ((ServerSideAdInsertionMediaSource) this.d).setAdPlaybackStates((ImmutableMap) this.f, (Timeline) this.g);
                return;
        }
    }
}
