/*
 * Supplies the "XC01-M" step: menu name, default name and icon from resources, plus an
 * AddDeviceItem whose label is a span builder made over the SBS50 tip text. Its child list is
 * null, and its continue-add list comes from DeviceLists.createSBS50CoRF.
 */
package adddevice;

import android.app.Activity;
import android.text.SpannableString;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.List;

import app.util.ResourceUtils;
import app.util.SpanUtil;

/**
 * RF一氧化碳偵測
 */

public final class CoRfDetector extends DeviceStep {

    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.tip_co_rf);
    }

    @Override
    public String getDeviceType() {
        return "XC01-M";
    }

    @Override
    public String getDefaultDeviceName() {
        // Same default-name resource as WiFiCoDetector.
        return ResourceUtils.getStringById(R.string.name_co_detector_xc04wx);
    }

    @Override
    public int getIconResId() {
        return R.drawable.icon_add_device_rf_co;
    }

    @Override
    public AddDeviceItem getAddDeviceItem() {
        AddDeviceItem addDeviceItem = new AddDeviceItem(getMenuName(), getDeviceType(), getIconResId());
        // Same tip resource and search term "SBS50" as SmokeRfSbs50 and SmokeXp02sMr, so all three
        // items get their labels from identical inputs.
        String tipSb = ResourceUtils.getStringById(R.string.add_tip_smoke_50);
        SpannableString stringBuilder = SpanUtil.matchSearchText(R.color.color_ea2819, tipSb, "SBS50");
        // Stored through setLabelSpannable rather than setLabel, so the label keeps whatever spans
        // matchSearchText attached.
        addDeviceItem.setLabelSpannable(stringBuilder);
        return addDeviceItem;
    }

    @Override
    public List<String> getNextLevelDevices() {
        return null;
    }

    @Override
    public List<String> getContinueAddList() {
        return DeviceLists.createSBS50CoRF();
    }

    @Override
    public void startNextPage(Activity activity) {

    }
}
