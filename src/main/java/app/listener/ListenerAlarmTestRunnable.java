/*
 * Delayed callbacks for the listener alarm test page, posted on the activity's timeoutHandler.
 * Action 0 ends the test when it times out. It then schedules a second instance with action 1,
 * which finishes the activity 1500 ms later.
 */
package app.listener;

import com.evvera.iot.module.setting.sbs50.content.SBS50ListenerAlarmTestActivity;
import com.xsense.security.R;

import app.util.ToastUtils;

public final class ListenerAlarmTestRunnable implements Runnable {

    // 0 ends the test, any other value finishes the activity
    public final int action;
    public final SBS50ListenerAlarmTestActivity activity;

    public ListenerAlarmTestRunnable(final SBS50ListenerAlarmTestActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action){
            case 0:
                ListenerAlarmTestRunnable.endTest(activity);
                break;
            default:
                ListenerAlarmTestRunnable.finishActivity(activity);
                break;
        }
    }

    private static void finishActivity(final SBS50ListenerAlarmTestActivity activity) {
        activity.finish();
    }

    private static void endTest(final SBS50ListenerAlarmTestActivity activity) {
        // While the test dialog is showing, the timeout does nothing.
        if (activity.testDialog != null && activity.testDialog.isShowing()) {
            return;
        }
        // The end sequence runs only when no tip dialog is showing. It disables the no-phone test
        // button so it cannot restart, shows the end toast, then closes the page after 1.5 s.
        if (activity.tipDialog == null || !activity.tipDialog.isShowing()) {
            activity.findViewById(R.id.no_phone_test_tv).setClickable(false);
            ToastUtils.showLongToast(activity.getString(R.string.toast_alarm_test_end));
            activity.timeoutHandler.postDelayed(new ListenerAlarmTestRunnable(activity, 1), 1500L);
        }
    }
}
