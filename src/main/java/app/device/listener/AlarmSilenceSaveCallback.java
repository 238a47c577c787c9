/*
 * Listener for the alarm-silence result from TopicSubscriber: a mute-key-up report counts as a
 * successful save and sends the user to the main screen, while an error is only logged and the
 * screen is reset.
 */
package app.device.listener;

import com.evvera.iot.ams.bean.AlarmSilenceReportBean;
import com.evvera.iot.module.setting.device.content.StationAlarmSlienceActivity;
import com.xsense.security.R;

import app.device.mqtt.TopicSubscriber;
import app.log.AppLog;
import app.util.ToastUtils;

public final class AlarmSilenceSaveCallback implements TopicSubscriber.AlarmSilenceListener {

    public final StationAlarmSlienceActivity activity;

    public AlarmSilenceSaveCallback(StationAlarmSlienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMuteKeyUpResult(AlarmSilenceReportBean reportBean) {
        ToastUtils.showShortToast(activity.getString(R.string.tip_saved_successfully));
        // Both outcomes stop the countdown and hide loading before anything else changes screens.
        activity.stopChangeAlarmSilenseCountdown();
        activity.onHideLoading();

        {
            activity.startMainActivity(); // 直接回主界面
        }
    }

    @Override
    public void onError(String error) {
        AppLog.d(error);
        activity.stopChangeAlarmSilenseCountdown();
        activity.onHideLoading();
    }
}
