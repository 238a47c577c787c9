/*
 * Captures an AdsMediaSource and its ComponentListener so that one of two static AdsMediaSource
 * methods, chosen by the code, can run later as a Runnable.
 */
package androidx.media3.exoplayer.source.ads;

public final class b implements Runnable {
    // selects which AdsMediaSource task runs
    public final int c;
    public final AdsMediaSource d;
    public final AdsMediaSource.ComponentListener f;

    public b(AdsMediaSource adsMediaSource, AdsMediaSource.ComponentListener componentListener, int type) {
        this.c = type;
        this.d = adsMediaSource;
        this.f = componentListener;
    }

    @Override
    public final void run() {
        // Both branches get the same two arguments; any code other than 0 takes the default
        // branch.
        switch (this.c) {
            case 0:
                AdsMediaSource.b(this.d, this.f);
                return;
            default:
                AdsMediaSource.c(this.d, this.f);
                return;
        }
    }
}
