/*
 * Defines the SSL51 entry of the add-device menu, a leaf with no sub-menu whose icon comes from
 * DeviceIconMapper by model code.
 */
package adddevice;

import android.app.Activity;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.List;

import app.alarm.DeviceIconMapper;
import app.util.ResourceUtils;

public final class SslDeviceStep extends DeviceStep {
    @Override
    public String getDeviceType() {
        return "SSL51";
    }

    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.text_wall_light_ssl);
    }

    @Override
    public List<String> getNextLevelDevices() {
        // Null means no sub-menu; DeviceMenuManager turns it into an empty item list.
        return null;
    }

    @Override
    public List<String> getContinueAddList() {
        // Shares the light follow-up list, so after this light is added the follow-up menu starts
        // with the light category key.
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
        return ResourceUtils.getStringById(R.string.text_wall_light_ssl_name);
    }

    @Override
    public void startNextPage(Activity activity) {

    }
}
