/*
 * Defines the SWS51 water sensor leaf of the add-device menu, which DeviceMenuManager also lists
 * directly on the top-level menu.
 */
package adddevice;

import android.app.Activity;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.List;

import app.alarm.DeviceIconMapper;
import app.util.ResourceUtils;

public final class SwsDeviceStep extends DeviceStep {
    @Override
    public String getDeviceType() {
        return "SWS51";
    }

    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.text_water_sensors);
    }

    @Override
    public List<String> getNextLevelDevices() {
        return null;
    }

    @Override
    public List<String> getContinueAddList() {
        // Uses the SWS51-specific follow-up list, which starts with SWS51 and places the light
        // category before the listener category.
        return DeviceLists.createSWS51();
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
        return ResourceUtils.getStringById(R.string.text_water_sensor_name);
    }

    /**
     * No next page, so the menu manager's call is a no-op for this type.
     */
    @Override
    public void startNextPage(Activity activity) {

    }
}
