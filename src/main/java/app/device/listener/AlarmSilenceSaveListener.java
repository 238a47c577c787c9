/*
 * Handles the alarm-silence result from TopicSubscriber; the report bean is not read, so any
 * mute-key-up report is treated as a saved setting and leads to the main screen.
 */
package app.device.listener;

import com.evvera.iot.ams.bean.AlarmSilenceReportBean;
import com.evvera.iot.module.setting.device.content.StationAlarmSlienceActivity;
import com.xsense.security.R;

import app.device.mqtt.TopicSubscriber;
import app.log.AppLog;
import app.util.ToastUtils;

public final class AlarmSilenceSaveListener implements TopicSubscriber.AlarmSilenceListener {

    public final StationAlarmSlienceActivity activity;

    public AlarmSilenceSaveListener(StationAlarmSlienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMuteKeyUpResult(AlarmSilenceReportBean reportBean) {
        ToastUtils.showShortToast(activity.getString(R.string.tip_saved_successfully));
        activity.stopChangeAlarmSilenseCountdown();
        activity.onHideLoading();

        {
            activity.startMainActivity(); // 直接回主界面
        }
    }

    @Override
    public void onError(String error) {
        // The error text goes only to the debug log; unlike success, no toast is shown and the
        // activity stays open.
        AppLog.d(error);
        activity.stopChangeAlarmSilenseCountdown();
        activity.onHideLoading();
    }
}
