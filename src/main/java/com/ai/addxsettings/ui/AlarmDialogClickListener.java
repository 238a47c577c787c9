/*
 * Buttons of the dialog that confirms turning the camera's siren on: confirm (0) saves the switch,
 * cancel (1) puts the switch back off. The dialog closes itself afterwards.
 */
package com.ai.addxsettings.ui;

import android.view.View;

public final class AlarmDialogClickListener implements View.OnClickListener {
    public final DeviceVoiceSettingActivity activity;
    public final int action;

    public AlarmDialogClickListener(DeviceVoiceSettingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            activity.saveAlarmSwitch();
        } else {
            activity.cameraAlarmSwitch.setSwitchCheck(false);
        }
    }
}
