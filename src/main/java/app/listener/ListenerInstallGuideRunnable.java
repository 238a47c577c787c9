/*
 * Delayed callbacks posted on the install guide activity's timeoutHandler. Action 0 handles the
 * test timeout and, when it applies, posts an action-1 instance that finishes the activity after
 * 1500 ms.
 */
package app.listener;

import com.evvera.iot.module.setting.sbs50.content.SBS50ListenerInstallGuide4Activity;
import com.xsense.security.R;

import app.util.ToastUtils;

public final class ListenerInstallGuideRunnable implements Runnable {

    // 0 ends the test, any other value finishes the activity
    public final int action;
    public final SBS50ListenerInstallGuide4Activity activity;

    public ListenerInstallGuideRunnable(final SBS50ListenerInstallGuide4Activity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                ListenerInstallGuideRunnable.endTest(activity);
                break;
            default:
                ListenerInstallGuideRunnable.finishActivity(activity);
                break;
        }
    }

    private static void finishActivity(final SBS50ListenerInstallGuide4Activity activity) {
        activity.finish();
    }

    private static void endTest(final SBS50ListenerInstallGuide4Activity activity) {
        // If the test dialog is still open, the timeout is ignored.
        if (activity.testDialog != null && activity.testDialog.isShowing()) {
            return;
        }
        // The end toast and the delayed close happen only when no tip dialog is visible.
        if (activity.tipDialog == null || !activity.tipDialog.isShowing()) {
            ToastUtils.showLongToast(activity.getString(R.string.toast_alarm_test_end));
            activity.timeoutHandler.postDelayed(new ListenerInstallGuideRunnable(activity, 1), 1500L);
        }
    }
}
