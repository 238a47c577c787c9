/*
 * Supplies the "SBS50" step; its menu name and default name share one string resource, and its
 * AddDeviceItem has no label. getNextLevelDevices returns null, while getContinueAddList delegates
 * to DeviceLists.createSBS50. The type string "SBS50" is also the search term that the RF smoke
 * and CO steps pass to SpanUtil.matchSearchText.
 */
package adddevice;

import android.app.Activity;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.List;

import app.util.ResourceUtils;

/**
 * 警報器 sbs50
 */

public final class AlarmSoundSbs50 extends DeviceStep {

    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.user_text_alarm_sound_sbs50);
    }

    @Override
    public String getDeviceType() {
        return "SBS50";
    }

    @Override
    public String getDefaultDeviceName() {
        return ResourceUtils.getStringById(R.string.user_text_alarm_sound_sbs50);
    }

    @Override
    public int getIconResId() {
        return R.drawable.add_tow_sbs50;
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
        return DeviceLists.createSBS50();
    }

    @Override
    public void startNextPage(Activity activity) {

    }
}
