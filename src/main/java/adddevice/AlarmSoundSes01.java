/*
 * Supplies the "SES01" step that SecurityCategory lists as a child. It has a menu-name resource, a
 * fixed drawable and an unlabelled AddDeviceItem, and it returns null from both
 * getNextLevelDevices and getContinueAddList, as AlarmSoundSkf01 does.
 */
package adddevice;

import android.app.Activity;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.List;

import app.util.ResourceUtils;

/**
 * 警報器 ses01
 */

public final class AlarmSoundSes01 extends DeviceStep {

    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.user_text_alarm_sound_ses01);
    }

    @Override
    public String getDeviceType() {
        return "SES01";
    }

    @Override
    public String getDefaultDeviceName() {
        return "";
    }

    @Override
    public int getIconResId() {
        return R.drawable.icon_add_device_two_ses01;
    }

    @Override
    public AddDeviceItem getAddDeviceItem() {
        // Built from the getters above, so the item's type matches the "SES01" entry in
        // SecurityCategory's child list.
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
        return null;
    }
}
