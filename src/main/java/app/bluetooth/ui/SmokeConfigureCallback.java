/*
 * Handles the two buttons of the smoke-alarm configuration dialogs, with mode choosing what the
 * right button requests. The left button finishes the activity in every mode.
 */
package app.bluetooth.ui;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.provider.Settings;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.scan.content.SmokeConfigureActivity;

public final class SmokeConfigureCallback implements OnRightClickListener, OnLeftClickListener {
    public final int mode;
    public final SmokeConfigureActivity activity;
    public SmokeConfigureCallback(SmokeConfigureActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        switch (mode) {
            case 3:
                activity.finish();
                break;
            default:
                activity.finish();
                break;
        }
    }

    @Override
    public void onRightClick() {
        // Mode 0 asks the system to turn Bluetooth on (request 307), mode 2 opens app settings,
        // and any other mode opens location source settings (request 305). The activity receives
        // those results under the same codes.
        switch (mode) {
            case 0:
                activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 307);
                break;
            case 2:
                activity.startAppSettingActivity();
                break;
            default:
                Intent enableBtIntent = new Intent();
                enableBtIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                activity.startActivityForResult(enableBtIntent, 305);
                break;
        }
    }
}
