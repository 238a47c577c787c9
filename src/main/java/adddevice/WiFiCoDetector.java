/*
 * Supplies the "XC04-WX" step with a menu name, default name and icon from resources, and an
 * AddDeviceItem that also carries a plain-text label. getNextLevelDevices returns null, and
 * getContinueAddList delegates to DeviceLists.createCoWiFi.
 */
package adddevice;

import android.app.Activity;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.List;

import app.util.ResourceUtils;

/**
 * Wi-Fi 一氧化碳偵測
 */

public final class WiFiCoDetector extends DeviceStep {

    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.tip_co_wifi);
    }

    @Override
    public String getDeviceType() {
        return "XC04-WX";
    }

    @Override
    public String getDefaultDeviceName() {
        // CoRfDetector returns this same string resource as its default name.
        return ResourceUtils.getStringById(R.string.name_co_detector_xc04wx);
    }

    @Override
    public int getIconResId() {
        return R.drawable.icon_add_device_wifi_co;
    }

    @Override
    public AddDeviceItem getAddDeviceItem() {
        AddDeviceItem addDeviceItem = new AddDeviceItem(getMenuName(), getDeviceType(), getIconResId());
        // Uses the same label resource as WiFiSmokeDevice, set as plain text through setLabel
        // rather than as a span.
        addDeviceItem.setLabel(ResourceUtils.getStringById(R.string.add_tip_smoke_wifi));
        return addDeviceItem;
    }

    @Override
    public List<String> getNextLevelDevices() {
        return null;
    }

    @Override
    public List<String> getContinueAddList() {
        return DeviceLists.createCoWiFi();
    }

    @Override
    public void startNextPage(Activity activity) {

    }
}
