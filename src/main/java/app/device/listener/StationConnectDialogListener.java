/*
 * Opens the system Wi-Fi settings screen when a tip dialog of the station connect activity is
 * confirmed; the type given at construction decides how.
 */
package app.device.listener;

import android.content.Intent;

import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.setting.device.content.StationConnectActivity;

/**
 * Listener for the tip dialogs of the station connect activity.
 */
@SuppressWarnings("all")
public final class StationConnectDialogListener implements TipDialog.OnConfirmClickListener {

    private final StationConnectActivity activity;
    private final int type;

    public StationConnectDialogListener(StationConnectActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onConfirmClick() {
        // Type 0 only launches the settings screen. Any other type launches it for a result with
        // request code 304, so the activity's result handler can react when the user comes back.
        switch (type)
        {
            case 0:
                activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                break;
            default:
                activity.startActivityForResult(new Intent("android.settings.WIFI_SETTINGS"), 304);
                break;
        }
    }
}
