/*
 * Supplies the "SKF01" step that SecurityCategory lists as a child. It has the same shape as
 * AlarmSoundSes01: a menu-name resource, a fixed drawable, an unlabelled AddDeviceItem, and null
 * from both getNextLevelDevices and getContinueAddList.
 */
package adddevice;

import android.app.Activity;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.List;

import app.util.ResourceUtils;

/**
 * 警報器 skf01
 */

public final class AlarmSoundSkf01 extends DeviceStep {

    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.user_text_alarm_sound_skf01);
    }

    @Override
    public String getDeviceType() {
        return "SKF01";
    }

    @Override
    public String getDefaultDeviceName() {
        return "";
    }

    @Override
    public int getIconResId() {
        return R.drawable.icon_add_device_two_skf01;
    }

    @Override
    public AddDeviceItem getAddDeviceItem() {
        // Built from the getters above, so the item's type matches the "SKF01" entry in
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
