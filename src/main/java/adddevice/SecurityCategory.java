/*
 * Supplies the security grouping step with type "level_one_security": a menu name, a fixed
 * drawable, an unlabelled AddDeviceItem and a list of three child type strings. getContinueAddList
 * returns null.
 */
package adddevice;

import android.app.Activity;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import app.util.ResourceUtils;

/**
 * 安全感測類別
 */

public final class SecurityCategory extends DeviceStep {
    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.text_security);
    }

    @Override
    public String getDeviceType() {
        return "level_one_security";
    }

    @Override
    public String getDefaultDeviceName() {
        return "";
    }

    @Override
    public int getIconResId() {
        return R.drawable.icon_add_device_all_sucurity;
    }

    @Override
    public AddDeviceItem getAddDeviceItem() {
        return new AddDeviceItem(getMenuName(), getDeviceType(), getIconResId());
    }

    @Override
    public List<String> getNextLevelDevices() {
        // "SES01" and "SKF01" equal the getDeviceType values of AlarmSoundSes01 and
        // AlarmSoundSkf01. The list is rebuilt on every call, in this order.
        List<String> deviceTypeList = new ArrayList<>();
        deviceTypeList.add("SES01");
        deviceTypeList.add("SMS01");
        deviceTypeList.add("SKF01");
        return deviceTypeList;
    }

    @Override
    public void startNextPage(Activity activity) {

    }

    @Override
    public List<String> getContinueAddList() {
        return null;
    }
}
