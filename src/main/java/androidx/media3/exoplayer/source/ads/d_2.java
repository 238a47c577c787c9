/*
 * Stores three objects and a code, and run() casts them for a single static call. The
 * constructor's argument order must therefore match the branch the code selects, or the casts in
 * run() throw.
 */
package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.collect.ImmutableMap;

import java.io.IOException;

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
                AdsMediaSource.AdPrepareListener.b((AdsMediaSource.AdPrepareListener) this.d, (MediaSource.MediaPeriodId) this.f, (IOException) this.g);
                return;
            default:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) this.d, (ImmutableMap) this.f, (Timeline) this.g);
                return;
        }
    }
}
