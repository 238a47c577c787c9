/*
 * Serves the dialogs of the station-scan screen. The left and right buttons show the
 * open-permission text or open app settings, while confirm depends on the mode given at
 * construction.
 */
package app.bluetooth.ui;

import android.content.Intent;
import android.view.View;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.main.content.MainActivity;
import com.evvera.iot.module.scan.content.ScanStationActivity;

public final class ScanStationCallback implements OnRightClickListener, OnLeftClickListener, TipDialog.OnConfirmClickListener {
    public final int mode;
    public final ScanStationActivity activity;
    public ScanStationCallback(ScanStationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.mOpenPermissionTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRightClick() {
        activity.startAppSettingActivity();
    }

    @Override
    public void onConfirmClick() {
        // Mode 2 only closes the screen; every other mode opens MainActivity and then finishes,
        // which leaves the station-scan flow entirely.
        switch (mode) {
            case 2:
                activity.finish();
                break;
            default:
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                break;
        }
    }
}
