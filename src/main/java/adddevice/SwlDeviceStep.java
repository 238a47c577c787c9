/*
 * Defines the SWL51 entry of the add-device menu. Its enabledMap switch in DeviceMenuManager
 * decides whether it is listed at all.
 */
package adddevice;

import android.app.Activity;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.List;

import app.alarm.DeviceIconMapper;
import app.util.ResourceUtils;

public final class SwlDeviceStep extends DeviceStep {
    @Override
    public String getDeviceType() {
        return "SWL51";
    }

    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.text_pathway_light_swl);
    }

    @Override
    public List<String> getNextLevelDevices() {
        return null;
    }

    @Override
    public List<String> getContinueAddList() {
        // Returns the light list shared with SPL51 and SSL51: nine keys led by the light category.
        return DeviceLists.createLight();
    }

    @Override
    public int getIconResId() {
        // The icon is resolved from the model code by DeviceIconMapper rather than taken from a
        // fixed drawable.
        return DeviceIconMapper.getIconResId(getDeviceType());
    }

    @Override
    public AddDeviceItem getAddDeviceItem() {
        return new AddDeviceItem(getMenuName(), getDeviceType(), getIconResId());
    }

    @Override
    public String getDefaultDeviceName() {
        return ResourceUtils.getStringById(R.string.text_pathway_light_swl_name);
    }

    @Override
    public void startNextPage(Activity activity) {

    }
}
