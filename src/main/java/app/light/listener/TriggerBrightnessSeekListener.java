/*
 * Sends a new trigger brightness when the user releases the seek bar on the light settings screen.
 * The progress is turned into a string and compared with the shadow's stored trigger brightness. A
 * differing value is wrapped by the shadow's getBeanTriggerBrightness and passed to
 * presenter.changeInfo.
 */
package app.light.listener;

import android.widget.SeekBar;

import com.evvera.iot.bean.shadow.LightShadowBean;
import com.evvera.iot.module.light.content.SBS50LightSettingActivity;
import com.evvera.iot.view.SeekBarChangeAdapter;

public final class TriggerBrightnessSeekListener extends SeekBarChangeAdapter {

    public final SBS50LightSettingActivity activity;

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        SBS50LightSettingActivity settingActivity = activity;
        String progress = String.valueOf(seekBar.getProgress());
        LightShadowBean lightShadow = settingActivity.lightShadow;
        // only send when the value actually changed
        if (lightShadow != null) {
            // The comparison is on strings: stored "40" and a release at 40 sends nothing, while a
            // release at 55 sends "55".
            if (!progress.equals(lightShadow.getTriggerBrightness())) {
                settingActivity.presenter.changeInfo(settingActivity.lightShadow.getBeanTriggerBrightness(progress));
            }
        }
    }

    public TriggerBrightnessSeekListener(SBS50LightSettingActivity activity) {
        this.activity = activity;
    }
}
