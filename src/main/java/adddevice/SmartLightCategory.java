/*
 * Supplies the light grouping step with type "level_one_all_light": a menu name, a fixed drawable
 * and an unlabelled AddDeviceItem. Unlike the other grouping steps, it returns both a list of
 * child type strings and a continue-add list from DeviceLists.createLight.
 */
package adddevice;

import android.app.Activity;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import app.util.ResourceUtils;

/**
 * 智慧燈 類別
 */

public final class SmartLightCategory extends DeviceStep {

    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.text_smart_light);
    }

    @Override
    public String getDeviceType() {
        return "level_one_all_light";
    }

    @Override
    public String getDefaultDeviceName() {
        return "";
    }

    @Override
    public int getIconResId() {
        return R.drawable.home_default_lightteam_off;
    }

    @Override
    public AddDeviceItem getAddDeviceItem() {
        return new AddDeviceItem(getMenuName(), getDeviceType(), getIconResId());
    }

    @Override
    public List<String> getNextLevelDevices() {
        // Rebuilt on every call in the order "SPL51", "SSL51", "SWL51", and that is the order a
        // caller walking the list sees.
        List<String> deviceTypeList = new ArrayList<>();
        deviceTypeList.add("SPL51");
        deviceTypeList.add("SSL51");
        deviceTypeList.add("SWL51");
        return deviceTypeList;
    }

    @Override
    public void startNextPage(Activity activity) {

    }

    @Override
    public List<String> getContinueAddList() {
        return DeviceLists.createLight();
    }
}
