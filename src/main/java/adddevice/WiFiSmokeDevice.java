/*
 * Supplies the DeviceStep values for type "XS03-WX": a menu name from a string resource, a fixed
 * drawable, and an AddDeviceItem built from them with a plain-text label. getNextLevelDevices
 * returns null, while getContinueAddList delegates to DeviceLists.createSmokeWiFi.
 */
package adddevice;

import android.app.Activity;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.List;

import app.util.ResourceUtils;

/**
 * Wi-Fi煙霧偵測
 */

public final class WiFiSmokeDevice extends DeviceStep {

    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.tip_smoke_wifi);
    }

    @Override
    public String getDeviceType() {
        return "XS03-WX";
    }

    @Override
    public String getDefaultDeviceName() {
        return "";
    }

    @Override
    public int getIconResId() {
        return R.drawable.icon_add_wifi_smoke;
    }

    @Override
    public AddDeviceItem getAddDeviceItem() {
        // Built from getMenuName, getDeviceType and getIconResId, so the item always carries the
        // same three values this step reports.
        AddDeviceItem addDeviceItem = new AddDeviceItem(getMenuName(), getDeviceType(), getIconResId());
        // Set as plain text through setLabel, unlike the RF smoke steps that store a
        // SpannableStringBuilder; WiFiCoDetector uses this same label resource.
        addDeviceItem.setLabel(ResourceUtils.getStringById(R.string.add_tip_smoke_wifi));
        return addDeviceItem;
    }

    @Override
    public List<String> getNextLevelDevices() {
        return null;
    }

    @Override
    public List<String> getContinueAddList() {
        return DeviceLists.createSmokeWiFi();
    }

    @Override
    public void startNextPage(Activity activity) {

    }
}
