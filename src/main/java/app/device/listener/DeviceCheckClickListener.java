/*
 * Handles the dialog buttons of DeviceCheckActivity: left and confirm clicks always close the
 * screen, while the right click depends on mode. Mode 0 only closes the screen; any other mode
 * first opens HelpHtmlActivity and then finishes.
 */
package app.device.listener;

import android.content.Intent;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.setting.device.content.DeviceCheckActivity;
import com.evvera.iot.module.setting.user.content.HelpHtmlActivity;

public final class DeviceCheckClickListener implements OnRightClickListener, OnLeftClickListener, TipDialog.OnConfirmClickListener {
    public final int mode;
    public final DeviceCheckActivity activity;

    public DeviceCheckClickListener(DeviceCheckActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        switch (mode) {
            case 0:
                activity.finish();
                break;
            default:
                // The help screen is started before finish(), so leaving it does not return to the
                // check screen.
                activity.startActivity(new Intent(activity.activity, HelpHtmlActivity.class));
                activity.finish();
                break;
        }
    }

    @Override
    public void onLeftClick() {
        activity.finish();
    }

    @Override
    public void onConfirmClick() {
        activity.finish();
    }
}
