/*
 * Slides the Wi-Fi setup layout up while the soft keyboard is shown and back when it hides, using
 * the activity's static startLayoutAnimation helper. The reported keyboard height is ignored, and
 * the shift is always a fixed 50 dp.
 */
package app.listener;

import com.evvera.iot.module.setting.sbs50.content.SBS50BluetoothSetWifiActivity;
import com.evvera.iot.view.KeyboardHelper;

import app.util.ResourceUtils;

public final class BluetoothSetWifiKeyboardListener implements KeyboardHelper.KeyboardListener {
    public final SBS50BluetoothSetWifiActivity activity;

    public BluetoothSetWifiKeyboardListener(SBS50BluetoothSetWifiActivity bluetoothSetWifiActivity) {
        this.activity = bluetoothSetWifiActivity;
    }

    @Override
    public void keyBoardShow(int height) {
        SBS50BluetoothSetWifiActivity bluetoothSetWifiActivity = this.activity;
        float layoutContainY = bluetoothSetWifiActivity.layoutContainY;
        // Starts from the saved layoutContainY rather than the view's current Y, so repeated show
        // events always aim at the same raised position.
        SBS50BluetoothSetWifiActivity.startLayoutAnimation(bluetoothSetWifiActivity, layoutContainY, layoutContainY - ResourceUtils.dip2px(50.0f));
    }

    @Override
    public void keyBoardHide(int height) {
        SBS50BluetoothSetWifiActivity bluetoothSetWifiActivity = this.activity;
        // Animates from the layout's current Y back to the saved resting Y.
        SBS50BluetoothSetWifiActivity.startLayoutAnimation(bluetoothSetWifiActivity, bluetoothSetWifiActivity.mLayoutContain.getY(), this.activity.layoutContainY);
    }
}
