/*
 * Sends both dialog buttons on BluetoothSetWifiActivity to goToConfigure, so either choice moves
 * on to configuration. The listener holds only the activity reference and keeps no state of its
 * own.
 */
package app.bluetooth.ui;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.scan.content.BluetoothSetWifiActivity;

/**
 * [BluetoothSetWifiActivity] 点击监听器：左/右按钮点击均调用 goToConfigure。
 */
public final class BluetoothSetWifiClickListener implements OnLeftClickListener, OnRightClickListener {

    private final BluetoothSetWifiActivity activity;

    /**
     * @param activity 持有的配网页面引用
     */
    public BluetoothSetWifiClickListener(BluetoothSetWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.goToConfigure();
    }

    @Override
    public void onRightClick() {
        activity.goToConfigure();
    }
}
