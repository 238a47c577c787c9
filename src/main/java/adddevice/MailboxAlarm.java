/*
 * Supplies the "SMA51" step: menu and default names from string resources, an icon looked up from
 * the type string, and an unlabelled AddDeviceItem. getNextLevelDevices returns null, and
 * getContinueAddList delegates to DeviceLists.createSMA51.
 */
package adddevice;

import android.app.Activity;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.List;

import app.alarm.DeviceIconMapper;
import app.util.ResourceUtils;

/**
 * 信箱警報器
 */

public final class MailboxAlarm extends DeviceStep {

    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.text_mailbox_alarms);
    }

    @Override
    public String getDeviceType() {
        return "SMA51";
    }

    @Override
    public String getDefaultDeviceName() {
        return ResourceUtils.getStringById(R.string.text_email_alarm_name);
    }

    @Override
    public int getIconResId() {
        // The icon key is getDeviceType, so the type string and the icon lookup cannot drift
        // apart.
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
        return DeviceLists.createSMA51();
    }
}
