/*
 * Reads the nanosecond clock counted from boot, which keeps running during deep sleep, and
 * converts the difference from an earlier reading into milliseconds.
 */
package util.io;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;

/**
 * Measures elapsed time using {@code elapsedRealtimeNanos}.
 */
public final class ElapsedClock {

  public static final double NANOS_TO_MILLIS = 1 / Math.pow(10, 6);

  /**
   * Returns the time in millis elapsed since the given log time.
   */
  public static double getElapsedMillis(long logTime) {
    // For example, a difference of 2,500,000 ns times 1e-6 gives 2.5 ms.
    return (getLogTime() - logTime) * NANOS_TO_MILLIS;
  }

  /**
   * Returns the current time in nanoseconds since boot, including if the device sleeps.
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  public static long getLogTime() {
    return SystemClock.elapsedRealtimeNanos();
  }

}
