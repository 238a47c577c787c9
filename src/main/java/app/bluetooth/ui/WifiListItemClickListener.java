/*
 * Handles a tap in the Wi-Fi network popup for two setup screens, casting the stored
 * BaseExitActivity to the screen that clickType names. Each tap closes the popup, shows the chosen
 * network's SSID in the name field, and stores that network as selectedWifi. The network is read
 * from the activity's wifiList at the tapped position.
 */
package app.bluetooth.ui;

import android.view.View;
import android.widget.AdapterView;

import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.module.scan.content.BluetoothSetWifiActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50BluetoothSetWifiActivity;
import com.evvera.iot.view.CommonPopupWindow;

/**
 * WiFi 列表点击监听器，统一处理以下两种场景（通过 clickType 区分）：
 * <ul>
 *   <li>clickType=0: [BluetoothSetWifiActivity] — WiFi 选择列表</li>
 *   <li>其他 clickType: [SBS50BluetoothSetWifiActivity] — WiFi 选择列表</li>
 * </ul>
 */
public final class WifiListItemClickListener implements AdapterView.OnItemClickListener {

    private final BaseExitActivity activity;
    private final CommonPopupWindow popupWindow;
    private final int clickType;

    public WifiListItemClickListener(BaseExitActivity activity, CommonPopupWindow popupWindow, int clickType) {
        this.activity = activity;
        this.popupWindow = popupWindow;
        this.clickType = clickType;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (clickType) {
            case 0: {
                // clickType must match the concrete activity passed in, or this cast throws
                // ClassCastException.
                BluetoothSetWifiActivity wifiActivity = (BluetoothSetWifiActivity) activity;
                wifiActivity.selectedIndex = position;
                popupWindow.dismiss();
                // position indexes wifiList directly, so the list must be the one backing the
                // adapter, in the same order.
                wifiActivity.mWifiNameTv.setText(wifiActivity.wifiList.get(position).getSsid());
                wifiActivity.selectedWifi = wifiActivity.wifiList.get(position);
                break;
            }
            default: {
                // The SBS50 screen records no selected index, only the selected network.
                SBS50BluetoothSetWifiActivity wifiActivity = (SBS50BluetoothSetWifiActivity) activity;
                popupWindow.dismiss();
                wifiActivity.mWifiNameTv.setText(wifiActivity.wifiList.get(position).getSsid());
                wifiActivity.selectedWifi = wifiActivity.wifiList.get(position);
                break;
            }
        }
    }
}
