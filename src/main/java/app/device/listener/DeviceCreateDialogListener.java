/*
 * Dialog handler for DeviceCreateActivity: the confirm button and the right button both close the
 * screen, so mode does not change the outcome.
 */
package app.device.listener;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.setting.device.content.DeviceCreateActivity;

public final class DeviceCreateDialogListener implements TipDialog.OnConfirmClickListener, OnRightClickListener {
    public final int mode;
    public final DeviceCreateActivity activity;

    public DeviceCreateDialogListener(DeviceCreateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onConfirmClick() {
        // Every mode value, listed or not, reaches the same finish().
        switch (mode) {
            case 0:
            default:
                activity.finish();
                break;
        }
    }

    @Override
    public void onRightClick() {
        activity.finish();
    }
}
