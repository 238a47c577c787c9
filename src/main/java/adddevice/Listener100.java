/*
 * Supplies the "SAL100" step listed by ListenerCategory, with an unlabelled AddDeviceItem and a
 * null child list. It takes its continue-add list from DeviceLists.createListener, the same source
 * Listener51 uses, and shares Listener51's default-name resource.
 */
package adddevice;

import android.app.Activity;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.List;

import app.util.ResourceUtils;

/**
 * 警鈴 SAL100
 */

public final class Listener100 extends DeviceStep {

    @Override
    public String getMenuName() {
        // Appends the model suffix to text_listener_low, not to the resource Listener51 uses, so a
        // resource text "X" gives the menu name "X (SAL100)".
        return ResourceUtils.getStringById(R.string.text_listener_low) + " (SAL100)";
    }

    @Override
    public String getDeviceType() {
        return "SAL100";
    }

    @Override
    public String getDefaultDeviceName() {
        return ResourceUtils.getStringById(R.string.text_listener_name);
    }

    @Override
    public int getIconResId() {
        return R.drawable.icon_add_device_listener_100;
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
    public void startNextPage(Activity activity) {

    }

    @Override
    public List<String> getContinueAddList() {
        return DeviceLists.createListener();
    }
}
