/*
 * Supplies the "SDA51" step. Its icon is looked up by type string through DeviceIconMapper, as in
 * TempAlarmDevice and MailboxAlarm, rather than named as a drawable. getNextLevelDevices returns
 * null, and getContinueAddList delegates to DeviceLists.createSDA51.
 */
package adddevice;

import android.app.Activity;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.List;

import app.alarm.DeviceIconMapper;
import app.util.ResourceUtils;

/**
 * 車道警鈴
 */

public final class DrivewayAlarm extends DeviceStep {

    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.text_driveway_alarms);
    }

    @Override
    public String getDeviceType() {
        return "SDA51";
    }

    @Override
    public String getDefaultDeviceName() {
        return ResourceUtils.getStringById(R.string.text_driveway_alarm_name);
    }

    @Override
    public int getIconResId() {
        // Passing getDeviceType keeps the icon lookup key and the reported type the same string.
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
        return DeviceLists.createSDA51();
    }
}
