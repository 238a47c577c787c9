/*
 * Runnable that dismisses the loading view and timer of the fragment held by a
 * MainHouseLoadCallback. Every type value takes the same path, so the type does not change the
 * result.
 */
package app.alarm.callback;

import com.evvera.iot.module.main.content.MainHouseFragment;

public final class MainHouseLoadTask implements Runnable {
    public final int type;
    public final MainHouseFragment fragmentCallback;
    public MainHouseLoadTask(MainHouseFragment fragmentCallback, int type) { this.type = type; this.fragmentCallback = fragmentCallback; }

    @Override public final void run() { switch (type) {
    default -> {
                fragmentCallback.dismissLoadingAndTimer();
            }
    case 0 -> {
                fragmentCallback.dismissLoadingAndTimer();
            }
    }}
}
