/*
 * Handles release of the standby brightness seek bar on the light settings screen. Values up to 50
 * go straight to changeStandbyBrightness. Higher values first open a two-action dialog about power
 * consumption. Its first action is a ListenerAdapter carrying the progress string. Its second is
 * LightSettingListener in mode 5, whose default right-click branch resets the slider to the stored
 * standby brightness.
 */
package app.light.listener;

import android.widget.SeekBar;

import com.evvera.iot.dialog.Bottom2ActionIconDialog;
import com.evvera.iot.module.light.content.SBS50LightSettingActivity;
import com.evvera.iot.view.SeekBarChangeAdapter;
import com.xsense.security.R;

import app.listener2.ListenerAdapter;
import app.util.ResourceUtils;

public final class ElectricitySeekListener extends SeekBarChangeAdapter {

    public final SBS50LightSettingActivity activity;

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // values above 50 need a confirmation about power consumption
        if (seekBar.getProgress() > 50) {
            SBS50LightSettingActivity settingActivity = activity;
            String progress = String.valueOf(seekBar.getProgress());
            int defaultCode = SBS50LightSettingActivity.DEFAULT_CODE;
            // The dialog is built on the activity's activity field as its context.
            new Bottom2ActionIconDialog(settingActivity.activity)
                    .setTipTitleText(ResourceUtils.getStringById(R.string.text_electricity_consumption))
                    .setTipContentText(ResourceUtils.getStringById(R.string.text_electricity_consumption_introduction))
                    .setAction1Text(ResourceUtils.getStringById(R.string.text_remain_set))
                    .setAction2Text(ResourceUtils.getStringById(R.string.text_cancel))
                    .setOnAction1ClickListener(new ListenerAdapter(settingActivity, progress, 29))
                    .setOnAction2ClickListener(new LightSettingListener(settingActivity, 5))
                    .show();
            // Returning here keeps the direct changeStandbyBrightness call below from running for
            // values above 50.
            return;
        }
        SBS50LightSettingActivity settingActivity = activity;
        String progress = String.valueOf(seekBar.getProgress());
        int defaultCode = SBS50LightSettingActivity.DEFAULT_CODE;
        settingActivity.changeStandbyBrightness(progress);
    }

    public ElectricitySeekListener(SBS50LightSettingActivity activity) {
        this.activity = activity;
    }
}
