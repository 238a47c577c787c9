/*
 * Holds two untyped values and a code; run() casts them to the types its branch needs and calls a
 * static listener method. A mismatch between the objects and the code shows up only when run()
 * executes, as a ClassCastException.
 */
package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.exoplayer.source.MediaSource;

public final class c_2 implements Runnable {
    // selects which listener task runs
    public final int c;
    public final Object d;
    public final Object f;

    public c_2(Object first, Object second, int type) {
        this.c = type;
        this.d = first;
        this.f = second;
    }

    @Override
    public final void run() {
        // Code 0 expects an AdPrepareListener and a MediaPeriodId; every other code expects a
        // ComponentListener and an AdPlaybackState.
        switch (this.c) {
            case 0:
                AdsMediaSource.AdPrepareListener.a((AdsMediaSource.AdPrepareListener) this.d, (MediaSource.MediaPeriodId) this.f);
                return;
            default:
                AdsMediaSource.ComponentListener.a((AdsMediaSource.ComponentListener) this.d, (AdPlaybackState) this.f);
                return;
        }
    }
}
