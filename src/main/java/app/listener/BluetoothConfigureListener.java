/*
 * Serves the dialogs of the Bluetooth configuration screen. The left button always finishes the
 * activity. On the right button, kind chooses between opening the app settings, asking for
 * Bluetooth to be enabled, or opening the location settings.
 */
package app.listener;

import android.content.Intent;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.setting.sbs50.content.SBS50BluetoothConfigureActivity;

public final class BluetoothConfigureListener implements OnRightClickListener, OnLeftClickListener {

    // selects which dialog of the activity this listener serves
    public final int kind;
    public final SBS50BluetoothConfigureActivity activity;

    public BluetoothConfigureListener(SBS50BluetoothConfigureActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.finish();
    }

    @Override
    public void onRightClick() {
        switch (kind) {
            case 0:
                activity.startAppSettingActivity();
                break;
            case 2:
                // Any exception from launching the enable request is printed and swallowed,
                // leaving the screen open with no result under request code 307.
                try {
                    activity.startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 307);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // Kinds other than 0 and 2, including 1, open the location source settings and
                // expect the return under request code 305.
                Intent intent = new Intent();
                intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                activity.startActivityForResult(intent, 305);
                break;
        }
    }
}
