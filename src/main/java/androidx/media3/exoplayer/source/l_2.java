/*
 * Wraps a ProgressiveMediaPeriod and a task code so that one of three static
 * ProgressiveMediaPeriod methods can be handed around and run later as a plain Runnable.
 */
package androidx.media3.exoplayer.source;

public final class l_2 implements Runnable {
    // selects which ProgressiveMediaPeriod task runs
    public final int c;
    public final ProgressiveMediaPeriod d;

    public l_2(ProgressiveMediaPeriod progressiveMediaPeriod, int type) {
        this.c = type;
        this.d = progressiveMediaPeriod;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 0 and 1 each have their own branch; every other code, not just 2, runs the default
        // one.
        switch (this.c) {
            case 0:
                ProgressiveMediaPeriod.d(this.d);
                return;
            case 1:
                ProgressiveMediaPeriod.c(this.d);
                return;
            default:
                ProgressiveMediaPeriod.b(this.d);
                return;
        }
    }
}
