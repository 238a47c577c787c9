/*
 * Supplies the smoke detector grouping step with type "level_one_all_smoke", listing four child
 * types and returning null from getContinueAddList. Menu name and icon are fixed resources, and
 * the AddDeviceItem has no label.
 */
package adddevice;

import android.app.Activity;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import app.util.ResourceUtils;

/**
 * 煙霧偵測器 類別
 */

public final class SmokeDetectorCategory extends DeviceStep {

    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.text_smoke_detectors);
    }

    @Override
    public String getDeviceType() {
        return "level_one_all_smoke";
    }

    @Override
    public String getDefaultDeviceName() {
        return "";
    }

    @Override
    public int getIconResId() {
        return R.drawable.add_smokes;
    }

    @Override
    public AddDeviceItem getAddDeviceItem() {
        return new AddDeviceItem(getMenuName(), getDeviceType(), getIconResId());
    }

    @Override
    public List<String> getNextLevelDevices() {
        // Each entry matches a step's getDeviceType: "XS01-M" is SmokeRfSbs50, "XP02S-MR" is
        // SmokeXp02sMr, "XS03-iWX" is SmokeRfSbs10 and "XS03-WX" is WiFiSmokeDevice. A new list is
        // built per call.
        List<String> deviceTypeList = new ArrayList<>();
        deviceTypeList.add("XS01-M");
        deviceTypeList.add("XP02S-MR");
        deviceTypeList.add("XS03-iWX");
        deviceTypeList.add("XS03-WX");
        return deviceTypeList;
    }

    @Override
    public void startNextPage(Activity activity) {

    }

    @Override
    public List<String> getContinueAddList() {
        return null;
    }
}
