/*
 * Closes the device-check screen whether the trigger is a dialog's right button or a tip dialog's
 * confirm button. Both paths simply call finish on the activity.
 */
package app.listener;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.setting.sbs50.content.SBS50DeviceCheckActivity;

public final class DeviceCheckClickListener implements OnRightClickListener, TipDialog.OnConfirmClickListener {
    public final SBS50DeviceCheckActivity activity;

    public DeviceCheckClickListener(SBS50DeviceCheckActivity deviceCheckActivity) {
        this.activity = deviceCheckActivity;
    }

    @Override
    public void onRightClick() {
        this.activity.finish();
    }

    @Override
    public void onConfirmClick() {
        this.activity.finish();
    }
}
