/*
 * Supplies the alarm listener grouping with type "level_one_all_listener", whose children are the
 * SAL51 and SAL100 steps. Its menu name comes from the same string resource that Listener51 uses
 * as the prefix of its own menu name.
 */
package adddevice;

import android.app.Activity;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import app.util.ResourceUtils;

/**
 * 警鈴 類別
 */

public final class ListenerCategory extends DeviceStep {

    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.text_alarm_listeners);
    }

    @Override
    public String getDeviceType() {
        return "level_one_all_listener";
    }

    @Override
    public String getDefaultDeviceName() {
        return "";
    }

    @Override
    public int getIconResId() {
        return R.drawable.icon_add_device_listener;
    }

    @Override
    public AddDeviceItem getAddDeviceItem() {
        return new AddDeviceItem(getMenuName(), getDeviceType(), getIconResId());
    }

    @Override
    public List<String> getNextLevelDevices() {
        // Each entry equals a step's getDeviceType: "SAL51" from Listener51 and "SAL100" from
        // Listener100. A new list is built per call.
        List<String> deviceTypeList = new ArrayList<>();
        deviceTypeList.add("SAL51");
        deviceTypeList.add("SAL100");
        return deviceTypeList;
    }

    @Override
    public void startNextPage(Activity activity) {

    }

    @Override
    public List<String> getContinueAddList() {
        // Returns null, not an empty list as CameraCategory does.
        return null;
    }
}
