/*
 * Describes the SMS01 entry of the add-device menu: a leaf step with a fixed icon, no sub-menu, no
 * follow-up list and an empty default name, registered under key "SMS01" by DeviceMenuManager.
 */
package adddevice;

import android.app.Activity;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.List;

import app.util.ResourceUtils;

public final class SmsDeviceStep extends DeviceStep {
    @Override
    public String getDeviceType() {
        return "SMS01";
    }

    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.user_text_alarm_sound_sms01);
    }

    @Override
    public List<String> getNextLevelDevices() {
        // Returning null makes DeviceMenuManager.toAddDeviceItems yield an empty list, so this
        // entry opens no sub-menu.
        return null;
    }

    @Override
    public List<String> getContinueAddList() {
        return null;
    }

    @Override
    public int getIconResId() {
        return R.drawable.icon_add_device_two_sms01;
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
