/*
 * Buttons of the dialog that confirms turning the camera's siren on: confirm (0) saves the switch,
 * cancel (1) puts the switch back off. The dialog closes itself afterwards. Cancelling the dialog
 * (2, back key or a tap outside) puts the switch back off like the cancel button.
 */
package com.ai.addxsettings.ui;

import android.content.DialogInterface;
import android.view.View;

public final class AlarmDialogClickListener implements View.OnClickListener, DialogInterface.OnCancelListener {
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

    @Override
    public void onCancel(DialogInterface dialog) {
        onClick(null);
    }
}
