/*
 * Turns a row picked in a picker dialog into a calibration offset for the temperature-humidity
 * settings screen and submits it. The list holds the same strings the picker shows, so a position
 * maps straight to a label. The label loses its last character, the activity's pending flag is
 * set, and the value goes into a TempHumidityDesiredBean handed to the activity's
 * submitDesiredInfo. Which offset is set depends on mode, and mode is fixed only by which
 * constructor was used.
 */
package app.listener;

import android.view.View;

import com.evvera.iot.ams.bean.TempHumidityDesiredBean;
import com.evvera.iot.callback.OnItemSelectListener;
import com.evvera.iot.module.setting.sbs50.content.SBS50TempHumiditySettingActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.util.ResourceUtils;

public final class TempHumidityPickListener implements OnItemSelectListener {
    // 0: humidity calibration, 1: temperature calibration
    public final int mode;
    public final SBS50TempHumiditySettingActivity activity;
    public final List list;

    /**
     * Argument order alone selects the mode: passing the activity first gives mode 0, the humidity
     * picker.
     */
    public TempHumidityPickListener(SBS50TempHumiditySettingActivity activity, List list) {
        this.mode = 0;
        this.activity = activity;
        this.list = list;
    }

    /**
     * Passing the list first gives mode 1; TempHumidityClickListener uses this form for its
     * temperature picker.
     */
    public TempHumidityPickListener(List list, SBS50TempHumiditySettingActivity activity) {
        this.mode = 1;
        this.list = list;
        this.activity = activity;
    }

    @Override
    public void onItemSelect(View view, int position) {
        switch (mode) {
            case 0: {
                // drop the trailing unit character
                String substring = ((String) this.list.get(position)).substring(0, ((String) this.list.get(position)).length() - 1);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                // The humidity text is kept on the activity because TempHumidityClickListener
                // compares it with each row to preselect the current value the next time the
                // picker opens.
                this.activity.humidityAdjustText = substring;
                // The pending flag is set before the bean is built and submitted.
                this.activity.humidityCalibrationPending = true;
                TempHumidityDesiredBean tempHumidityDesiredBean = new TempHumidityDesiredBean();
                tempHumidityDesiredBean.sethAdjust(this.activity.humidityAdjustText);
                this.activity.submitDesiredInfo(tempHumidityDesiredBean);
                return;
            }
            default: {
                // drop the trailing unit character
                String substring = ((String) this.list.get(position)).substring(0, ((String) this.list.get(position)).length() - 1);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                this.activity.tempCalibrationPending = true;
                TempHumidityDesiredBean tempHumidityDesiredBean = new TempHumidityDesiredBean();
                // a Fahrenheit offset is converted to Celsius before sending
                tempHumidityDesiredBean.settAdjust(this.activity.fah ? ResourceUtils.formatNumber("0.00", Float.parseFloat(substring) / 1.8) : ResourceUtils.formatNumber("0.00", Double.parseDouble(substring)));
                this.activity.submitDesiredInfo(tempHumidityDesiredBean);
                return;
            }
        }
    }
}
