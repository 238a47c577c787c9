/*
 * Supplies the "SAL51" step listed by ListenerCategory. It shares its default-name string and its
 * continue-add source, DeviceLists.createListener, with Listener100, and differs from it in menu
 * text and icon.
 */
package adddevice;

import android.app.Activity;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.List;

import app.util.ResourceUtils;

/**
 * 警鈴 SAL51
 */

public final class Listener51 extends DeviceStep {

    @Override
    public String getMenuName() {
        // Prefixes the resource that ListenerCategory shows as its own menu name, so a resource
        // text "X" becomes "X (SAL51)" here.
        return ResourceUtils.getStringById(R.string.text_alarm_listeners) + " (SAL51)";
    }

    @Override
    public String getDeviceType() {
        return "SAL51";
    }

    @Override
    public String getDefaultDeviceName() {
        return ResourceUtils.getStringById(R.string.text_listener_name);
    }

    @Override
    public int getIconResId() {
        return R.drawable.icon_add_device_listener_51;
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
