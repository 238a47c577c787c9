/*
 * Shows the base station's reported mute key state on the alarm silence screen by setting its
 * swiAlarm switch when the shadow report arrives.
 */
package app.device.listener;

import androidx.appcompat.widget.SwitchCompat;

import com.evvera.iot.R;
import com.evvera.iot.ams.bean.AlarmSilenceReportBean;
import com.evvera.iot.callback.AlarmSilenceShadowShadowCallBack;
import com.evvera.iot.module.setting.device.content.StationAlarmSlienceActivity;

import java.util.Objects;

/**
 * 基站报警静音回调
 */

public final class StationAlarmSilenceCallback implements AlarmSilenceShadowShadowCallBack {
    public final StationAlarmSlienceActivity activity;

    public StationAlarmSilenceCallback(StationAlarmSlienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AlarmSilenceReportBean result) {
        // A null report leaves the switch untouched. The switch is checked only when
        // getMuteKeyEnable() equals the string "1"; Objects.equals makes a null value uncheck it
        // instead of throwing.
        if (result != null) {
            ((SwitchCompat) activity._$_findCachedViewById(R.id.swiAlarm))
                    .setChecked(Objects.equals(result.getMuteKeyEnable(), "1"));
        }
    }

    /**
     * Failures are ignored and the switch keeps its previous state.
     */
    @Override
    public void onFailure(String error_info) {
    }

}
