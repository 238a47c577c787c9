/*
 * Supplies the "SBS10" step, whose menu name and default name come from one string resource. It
 * returns an unlabelled AddDeviceItem and null from both getNextLevelDevices and
 * getContinueAddList, unlike AlarmSoundSbs50, which takes a continue-add list from
 * DeviceLists.createSBS50.
 */
package adddevice;

import android.app.Activity;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.List;

import app.util.ResourceUtils;

/**
 * 警報器 sbs10
 */

public final class AlarmSoundSbs10 extends DeviceStep {

    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.user_text_alarm_sound_sbs10);
    }

    @Override
    public String getDeviceType() {
        return "SBS10";
    }

    @Override
    public String getDefaultDeviceName() {
        return ResourceUtils.getStringById(R.string.user_text_alarm_sound_sbs10);
    }

    @Override
    public int getIconResId() {
        return R.drawable.icon_add_device_two_sbs10;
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
    public List<String> getContinueAddList() {
        return null;
    }

    @Override
    public void startNextPage(Activity activity) {

    }
}
