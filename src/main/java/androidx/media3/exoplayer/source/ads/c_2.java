/*
 * Holds two untyped values and a code; run() casts them to the types its branch needs and hands
 * the value to the listener (the served listeners post it on to their AdsMediaSource). A mismatch between the objects and the code shows up only when run()
 * executes, as a ClassCastException.
 */
package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.exoplayer.source.MaskingMediaPeriod;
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
                ((MaskingMediaPeriod.PrepareListener) this.d).onPrepareComplete((MediaSource.MediaPeriodId) this.f);
                return;
            default:
                ((AdsLoader.EventListener) this.d).onAdPlaybackState((AdPlaybackState) this.f);
                return;
        }
    }
}
