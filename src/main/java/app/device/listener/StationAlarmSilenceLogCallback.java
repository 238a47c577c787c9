/*
 * Shows the base station's reported mute key state on the alarm silence screen by setting its
 * swiAlarm switch. Unlike the plain silence callback, it also passes failures on to a_2.C.
 */
package app.device.listener;

import androidx.appcompat.widget.SwitchCompat;

import com.evvera.iot.R;
import com.evvera.iot.ams.bean.AlarmSilenceReportBean;
import com.evvera.iot.callback.AlarmSilenceShadowShadowCallBack;
import com.evvera.iot.module.setting.device.content.StationAlarmSlienceActivity;

import com.google.android.gms.internal.measurement.a_2;

import java.util.Objects;

/**
 * 基站报警静音回调
 */

public final class StationAlarmSilenceLogCallback implements AlarmSilenceShadowShadowCallBack {
    public final StationAlarmSlienceActivity activity;

    public StationAlarmSilenceLogCallback(StationAlarmSlienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AlarmSilenceReportBean result) {
        // Only the string "1" checks the switch; any other value, including null, unchecks it. A
        // null report changes nothing.
        if (result != null) {
            ((SwitchCompat) activity._$_findCachedViewById(R.id.swiAlarm))
                    .setChecked(Objects.equals(result.getMuteKeyEnable(), "1"));
        }
    }

    @Override
    public void onFailure(String error_info) {
        // The error text goes to a_2.C with the "alarmSBS50:" tag; the switch is not changed on
        // failure.
        a_2.C("alarmSBS50:", error_info);
    }

}
