/*
 * Supplies the "XH02-M" step: menu and default names from string resources, an icon looked up from
 * its type string, and an AddDeviceItem with no label. getNextLevelDevices returns null, and
 * getContinueAddList delegates to DeviceLists.createXH02M.
 */
package adddevice;

import android.app.Activity;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.List;

import app.alarm.DeviceIconMapper;
import app.util.ResourceUtils;

/**
 * 溫度警報器
 */

public final class TempAlarmDevice extends DeviceStep {

    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.text_temp_alarms);
    }

    @Override
    public String getDeviceType() {
        return "XH02-M";
    }

    @Override
    public String getDefaultDeviceName() {
        return ResourceUtils.getStringById(R.string.text_temp_alarm_name);
    }

    @Override
    public int getIconResId() {
        // The icon is keyed on getDeviceType, so changing the type string also changes which icon
        // DeviceIconMapper is asked for.
        return DeviceIconMapper.getIconResId(getDeviceType());
    }

    @Override
    public AddDeviceItem getAddDeviceItem() {
        return new AddDeviceItem(getMenuName(), getDeviceType(), getIconResId());
    }

    @Override
    public List<String> getNextLevelDevices() {
        return null;
    }

    @Override
    public void startNextPage(Activity activity) {

    }

    @Override
    public List<String> getContinueAddList() {
        return DeviceLists.createXH02M();
    }
}
