/*
 * Defines the CO detector category of the add-device menu: a fixed icon, no default name, and a
 * sub-menu of CO models rather than a follow-up list.
 */
package adddevice;

import android.app.Activity;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import app.util.ResourceUtils;

public final class CoDetectorStep extends DeviceStep {

    @Override
    public String getDeviceType() {
        return "level_one_all_co";
    }

    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.text_co_detectors);
    }

    /**
     * XC01-M and XC04-WX are both registered in DeviceMenuManager and have no enable switch, so
     * the sub-menu always shows both items.
     */
    @Override
    public List<String> getNextLevelDevices() {
        List<String> list = new ArrayList<>();
        list.add("XC01-M");
        list.add("XC04-WX");
        return list;
    }

    @Override
    public List<String> getContinueAddList() {
        return null;
    }

    @Override
    public int getIconResId() {
        return R.drawable.icon_add_device_co_smoke;
    }

    @Override
    public AddDeviceItem getAddDeviceItem() {
        return new AddDeviceItem(getMenuName(), getDeviceType(), getIconResId());
    }

    @Override
    public String getDefaultDeviceName() {
        return "";
    }

    @Override
    public void startNextPage(Activity activity) {
    }

}
