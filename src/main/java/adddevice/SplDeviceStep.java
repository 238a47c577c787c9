/*
 * Defines the SPL51 leaf entry of the add-device menu: a localized label, an icon looked up by
 * model code, the shared light follow-up list and a localized default device name.
 */
package adddevice;

import android.app.Activity;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.List;

import app.alarm.DeviceIconMapper;
import app.util.ResourceUtils;

public final class SplDeviceStep extends DeviceStep {
    @Override
    public String getDeviceType() {
        return "SPL51";
    }

    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.text_spotlight_spl);
    }

    @Override
    public List<String> getNextLevelDevices() {
        return null;
    }

    @Override
    public List<String> getContinueAddList() {
        // Each call builds a new list through DeviceLists.createLight, so a caller may change it
        // without affecting other callers.
        return DeviceLists.createLight();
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
        return ResourceUtils.getStringById(R.string.text_spotlight_spl_name);
    }

    /**
     * Empty, so DeviceMenuManager.startNextPage does nothing for this type.
     */
    @Override
    public void startNextPage(Activity activity) {

    }
}
