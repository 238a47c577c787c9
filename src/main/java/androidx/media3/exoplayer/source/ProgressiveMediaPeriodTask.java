/*
 * Wraps a ProgressiveMediaPeriod and a task code so that one of three of its private steps can be
 * handed around and run later as a plain Runnable: 0 finishes preparing, 1 asks the callback to
 * continue loading, 2 marks a deferred retry once the length is known. The steps are private to
 * the period, so they are reached by name.
 */
package androidx.media3.exoplayer.source;

import java.lang.reflect.Method;

public final class ProgressiveMediaPeriodTask implements Runnable {
    // selects which ProgressiveMediaPeriod task runs
    public final int c;
    public final ProgressiveMediaPeriod d;

    public ProgressiveMediaPeriodTask(ProgressiveMediaPeriod progressiveMediaPeriod, int type) {
        this.c = type;
        this.d = progressiveMediaPeriod;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 0 and 1 each have their own branch; every other code, not just 2, runs the default
        // one.
        switch (this.c) {
            case 0:
                step("maybeFinishPrepare");
                return;
            case 1:
                step("lambda$new$0");
                return;
            default:
                step("lambda$onLengthKnown$2");
                return;
        }
    }

    private void step(String name) {
        try {
            Method method = ProgressiveMediaPeriod.class.getDeclaredMethod(name);
            method.setAccessible(true);
            method.invoke(this.d);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
