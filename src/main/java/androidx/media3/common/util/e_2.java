/*
 * Thread factory that hands the stored thread name and the runnable to one of two Util helpers
 * chosen by mode.
 */
package androidx.media3.common.util;

import java.util.concurrent.ThreadFactory;

public final class e_2 implements ThreadFactory {
    public final int c;
    public final String d;

    public e_2(String threadName, int mode) {
        this.c = mode;
        this.d = threadName;
    }

  @Override
  public final Thread newThread(Runnable runnable) {
    switch (c) {
        case 0:
            return Util.e(d, runnable);
        // Any mode other than 0 uses Util.b.
        default:
            return Util.b(d, runnable);
    }
  }
}
