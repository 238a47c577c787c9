/*
 * Supplies the "SSC0A" camera step, the type CameraCategory lists among its children. Menu and
 * default names share one string resource, and the icon is the same drawable CameraCategory uses.
 * getNextLevelDevices returns null, and getContinueAddList delegates to DeviceLists.createIpc.
 */
package adddevice;

import android.app.Activity;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.List;

import app.util.ResourceUtils;

/**
 * 攝影機 SSC0A
 */

public final class CameraSsc0a extends DeviceStep {

    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.text_cameras_0a);
    }

    @Override
    public String getDeviceType() {
        return "SSC0A";
    }

    @Override
    public String getDefaultDeviceName() {
        return ResourceUtils.getStringById(R.string.text_cameras_0a);
    }

    @Override
    public int getIconResId() {
        return R.drawable.home_default_ssc0a;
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
        return DeviceLists.createIpc();
    }
}
