/*
 * Forwards a click to the static RenameDeviceActivity.saveDeviceName, passing the activity and the
 * same dialog this listener was built with.
 */
package com.ai.addxsettings.ui;

import android.view.View;

import com.ai.addxbase.view.dialog.CommonCornerDialog;

public final class RenameDeviceConfirmListener implements View.OnClickListener {
    public final RenameDeviceActivity activity;

    public final CommonCornerDialog dialog;

    @Override
    public void onClick(View v) {
        RenameDeviceActivity.saveDeviceName(this.activity, this.dialog);
    }

    public RenameDeviceConfirmListener(RenameDeviceActivity activity, CommonCornerDialog commonCornerDialog) {
        this.activity = activity;
        this.dialog = commonCornerDialog;
    }
}
