/*
 * Supplies the "SC07-WX" step with menu name, default name and icon resources and an unlabelled
 * AddDeviceItem. getNextLevelDevices returns null, and getContinueAddList delegates to
 * DeviceLists.createSC07.
 */
package adddevice;

import android.app.Activity;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.List;

import app.util.ResourceUtils;

/**
 * 混和警訊器 sc07
 */

public final class CombinationSc07 extends DeviceStep {

    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.text_combination_alarm);
    }

    @Override
    public String getDeviceType() {
        return "SC07-WX";
    }

    @Override
    public String getDefaultDeviceName() {
        return ResourceUtils.getStringById(R.string.text_combination_sc07wx);
    }

    @Override
    public int getIconResId() {
        return R.drawable.home_default_xc07wx;
    }

    @Override
    public AddDeviceItem getAddDeviceItem() {
        // Built from the three getters above, so the item's type is always "SC07-WX" and its icon
        // always home_default_xc07wx.
        return new AddDeviceItem(getMenuName(), getDeviceType(), getIconResId());
    }

    @Override
    public List<String> getNextLevelDevices() {
        return null;
    }

    @Override
    public List<String> getContinueAddList() {
        return DeviceLists.createSC07();
    }

    @Override
    public void startNextPage(Activity activity) {

    }
}
