/*
 * Thread factory that gives each runnable a thread of its own, named with the stored name, for
 * either of the two modes (Util's single-thread and scheduled executors).
 */
package androidx.media3.common.util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int c;
    public final String d;

    public NamedThreadFactory(String threadName, int mode) {
        this.c = mode;
        this.d = threadName;
    }

  @Override
  public final Thread newThread(Runnable runnable) {
    // Every mode names the new thread d.
    return new Thread(runnable, d);
  }
}
