/*
 * Handles the buttons of the listener alarm test dialogs. Right-click behaviour depends on the
 * action code: 1 reruns the test and anything else reports the pass as finished. A left click
 * always closes the activity.
 */
package app.listener;

import android.app.Activity;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.setting.sbs50.content.SBS50ListenerAlarmTestActivity;

public final class ListenerAlarmTestClickListener implements OnLeftClickListener, OnRightClickListener {

    // 1 repeats the test, any other value finishes the pass
    public final int action;
    public final SBS50ListenerAlarmTestActivity activity;

    public ListenerAlarmTestClickListener(final SBS50ListenerAlarmTestActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onRightClick() {
        // Case 0 shares its body with default, so any code other than 1, even a negative one,
        // sends the pass-finish.
        switch (action) {
            case 0:
            default:
                ListenerAlarmTestClickListener.sendPassFinish(activity);
                break;
            case 1:
                ListenerAlarmTestClickListener.repeatTest(activity);
                break;
        }
    }

    @Override
    public final void onLeftClick() {
        ListenerAlarmTestClickListener.finishActivity(activity);
    }

    private static void sendPassFinish(final SBS50ListenerAlarmTestActivity activity) {
        activity.onSendPassFinish();
    }

    /**
     * Both result flags are cleared before the presenter starts again, so a result or timeout from
     * the earlier run does not count for this one.
     */
    private static void repeatTest(final SBS50ListenerAlarmTestActivity activity) {
        activity.alarmResultReceived = false;
        activity.pageTimedOut = false;
        activity.presenter.startTest(activity.stationSn, activity.deviceSn);
    }

    private static void finishActivity(final Activity activity) {
        activity.finish();
    }
}
