/*
 * Supplies a grouping step with type "level_one_ipc" whose getNextLevelDevices names child type
 * strings, "SSC0A" being the value CameraSsc0a reports from getDeviceType. Menu name and default
 * name come from the same string resource, and the item has no label.
 */
package adddevice;

import android.app.Activity;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import app.util.ResourceUtils;

/**
 * 攝影機 類別
 */

public final class CameraCategory extends DeviceStep {

    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.text_cameras);
    }

    @Override
    public String getDeviceType() {
        return "level_one_ipc";
    }

    @Override
    public String getDefaultDeviceName() {
        return ResourceUtils.getStringById(R.string.text_cameras);
    }

    @Override
    public int getIconResId() {
        return R.drawable.home_default_ssc0a;
    }

    @Override
    public AddDeviceItem getAddDeviceItem() {
        return new AddDeviceItem(getMenuName(), getDeviceType(), getIconResId());
    }

    @Override
    public List<String> getNextLevelDevices() {
        // A new list is built on every call, so a caller that changes it does not affect later
        // calls.
        List<String> deviceTypeList = new ArrayList<>();
        deviceTypeList.add("SSC0A");
        deviceTypeList.add("SSC0B");
        return deviceTypeList;
    }

    @Override
    public void startNextPage(Activity activity) {

    }

    @Override
    public List<String> getContinueAddList() {
        // Returns a fresh empty list, where ListenerCategory, SecurityCategory and
        // SmokeDetectorCategory return null.
        return new ArrayList<>();
    }
}
