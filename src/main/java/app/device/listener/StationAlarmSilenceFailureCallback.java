/*
 * Result callback for an alarm-silence save that ignores success and, on failure, shows a
 * save-failed toast, stops the activity's countdown and hides its loading indicator.
 */
package app.device.listener;

import com.evvera.iot.module.setting.device.content.StationAlarmSlienceActivity;
import com.xsense.security.R;

import app.mvp.ResultCallback;
import app.util.ToastUtils;

public final class StationAlarmSilenceFailureCallback implements ResultCallback<String> {

    public final StationAlarmSlienceActivity activity;

    public StationAlarmSilenceFailureCallback(StationAlarmSlienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showShortToast(activity.getString(R.string.tip_saved_failed));
        // The failure message itself is not shown; only the fixed save-failed text is.
        activity.stopChangeAlarmSilenseCountdown();
        activity.onHideLoading();
    }
}
