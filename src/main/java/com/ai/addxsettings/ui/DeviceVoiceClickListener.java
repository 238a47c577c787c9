/*
 * One listener class serves two controls of the voice setting screen. It picks its action by the
 * type fixed at construction and keeps no state beyond the activity and that type.
 */
package com.ai.addxsettings.ui;

import android.view.View;

public final class DeviceVoiceClickListener implements View.OnClickListener {
    // 0: save the alarm switch, otherwise: toggle the camera alarm switch
    public final int type;

    public final DeviceVoiceSettingActivity activity;

    @Override
    public final void onClick(View view) {
        if (this.type == 0) {
            DeviceVoiceSettingActivity deviceVoiceSettingActivity = this.activity;
            int i = DeviceVoiceSettingActivity.ZERO_INDEX;
            deviceVoiceSettingActivity.saveAlarmSwitch();
            return;
        }
        // Any non-zero type, not only 1, lands here.
        this.activity.cameraAlarmSwitch.toggle();
    }

    public DeviceVoiceClickListener(DeviceVoiceSettingActivity deviceVoiceSettingActivity, int type) {
        this.type = type;
        this.activity = deviceVoiceSettingActivity;
    }
}
