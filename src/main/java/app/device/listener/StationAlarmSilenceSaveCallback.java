/*
 * Reacts to the save result of the base station alarm silence setting. Success does nothing here;
 * failure ends the screen's waiting state.
 */
package app.device.listener;

import com.evvera.iot.module.setting.device.content.StationAlarmSlienceActivity;
import com.xsense.security.R;

import app.mvp.ResultCallback;
import app.util.ToastUtils;

/**
 * 基站报警静音保存回调
 */

public final class StationAlarmSilenceSaveCallback implements ResultCallback<String> {
    public final StationAlarmSlienceActivity activity;

    public StationAlarmSilenceSaveCallback(StationAlarmSlienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
    }

    @Override
    public void onFailure(String error_info) {
        // On failure it shows a save-failed toast, stops the activity's change countdown and hides
        // loading, so the screen stops waiting for a result.
        ToastUtils.showShortToast(activity.getString(R.string.tip_saved_failed));
        activity.stopChangeAlarmSilenseCountdown();
        activity.onHideLoading();
    }

}
