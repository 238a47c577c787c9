/*
 * Captures an AdsMediaSource and its ComponentListener for the start (code 0) or the stop of its
 * ads loader, run later as a Runnable. The served AdsMediaSource starts and stops its loader
 * itself and keeps both the loader and that listener private, so nothing is left to run here.
 */
package androidx.media3.exoplayer.source.ads;

public final class AdsLoaderTask implements Runnable {
    // selects which AdsMediaSource task runs
    public final int c;
    public final AdsMediaSource d;
    public final AdsLoader.EventListener f;

    public AdsLoaderTask(AdsMediaSource adsMediaSource, AdsLoader.EventListener componentListener, int type) {
        this.c = type;
        this.d = adsMediaSource;
        this.f = componentListener;
    }

    @Override
    public final void run() {
        // Nothing to run: see the note at the top.
    }
}
