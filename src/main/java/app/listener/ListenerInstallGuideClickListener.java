/*
 * Handles the buttons of the listener install guide page dialogs. The right-click action code
 * picks whether to activate the device or repeat the alarm test, and a left click always finishes
 * the activity.
 */
package app.listener;

import android.app.Activity;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.setting.sbs50.content.SBS50ListenerInstallGuide4Activity;

public final class ListenerInstallGuideClickListener implements OnRightClickListener, OnLeftClickListener {

    // 0 activates the device, any other value repeats the test
    public final int action;
    public final SBS50ListenerInstallGuide4Activity activity;

    public ListenerInstallGuideClickListener(final SBS50ListenerInstallGuide4Activity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onRightClick() {
        switch (action) {
            case 0:
                ListenerInstallGuideClickListener.activate(activity);
                break;
            default:
                ListenerInstallGuideClickListener.repeatTest(activity);
                break;
        }
    }

    @Override
    public final void onLeftClick() {
        ListenerInstallGuideClickListener.finishActivity(activity);
    }

    /**
     * Activation and retesting both identify the device by the activity's stationSn and deviceSn.
     */
    private static void activate(final SBS50ListenerInstallGuide4Activity activity) {
        activity.presenter.activate(activity.stationSn, activity.deviceSn);
    }

    private static void finishActivity(final Activity activity) {
        activity.finish();
    }

    private static void repeatTest(final SBS50ListenerInstallGuide4Activity activity) {
        // The flag is reset before starting, so only a result from the new run is treated as
        // received.
        activity.alarmResultReceived = false;
        activity.presenter.startTest(activity.stationSn, activity.deviceSn);
    }
}
