/*
 * A posted task for the motion test screen whose type picks the action: type 0 hides the status
 * text, and any other type advances the countdown through the activity.
 */
package app.device.listener;

import android.view.View;

import com.evvera.iot.module.setting.device.content.MotionTestActivity;

@SuppressWarnings("all")
public final class MotionTestRunnable implements Runnable {
    private final MotionTestActivity activity;
    private final int type;

    public MotionTestRunnable(MotionTestActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                activity.mStatusTv.setVisibility(View.GONE);
                break;
            default:
                activity.updateCountdown();
                break;
        }
    }
}
