/*
 * Click handler that only finishes the rename activity, closing the screen without calling any
 * save step.
 */
package com.ai.addxsettings.ui;

import android.view.View;

public final class RenameDeviceCloseListener implements View.OnClickListener {
    public final RenameDeviceActivity activity;

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }

    public RenameDeviceCloseListener(RenameDeviceActivity renameDeviceActivity) {
        this.activity = renameDeviceActivity;
    }
}
