/*
 * Defines the STH51 entry of the add-device menu, a leaf whose label and default name are
 * localized and whose icon is mapped from the model code.
 */
package adddevice;

import android.app.Activity;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.List;

import app.alarm.DeviceIconMapper;
import app.util.ResourceUtils;

public final class Sth51DeviceStep extends DeviceStep {
    @Override
    public String getDeviceType() {
        return "STH51";
    }

    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.text_thermometer_hygrometers);
    }

    @Override
    public List<String> getNextLevelDevices() {
        return null;
    }

    @Override
    public List<String> getContinueAddList() {
        // Uses the STH51-specific follow-up list, which begins with STH51 itself, so that entry
        // heads the resulting menu.
        return DeviceLists.createSTH51();
    }

    @Override
    public int getIconResId() {
        return DeviceIconMapper.getIconResId(getDeviceType());
    }

    @Override
    public AddDeviceItem getAddDeviceItem() {
        return new AddDeviceItem(getMenuName(), getDeviceType(), getIconResId());
    }

    @Override
    public String getDefaultDeviceName() {
        return ResourceUtils.getStringById(R.string.text_thermometer_hygrometer_name);
    }

    /**
     * No navigation here, so DeviceMenuManager.startNextPage has no effect for this type.
     */
    @Override
    public void startNextPage(Activity activity) {

    }
}
