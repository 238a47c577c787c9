/*
 * Supplies the "XS01-M" smoke step listed by SmokeDetectorCategory. It shares its menu-name
 * resource with SmokeRfSbs10. It also shares its default name and its continue-add source,
 * DeviceLists.createSBS50SmokeRF, with SmokeXp02sMr.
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
 * RF 煙霧偵測 sbs50
 */

public final class SmokeRfSbs50 extends DeviceStep {

    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.tip_smoke_rf);
    }

    @Override
    public String getDeviceType() {
        return "XS01-M";
    }

    @Override
    public String getDefaultDeviceName() {
        return ResourceUtils.getStringById(R.string.text_smoke_detector_name);
    }

    @Override
    public int getIconResId() {
        return R.drawable.icon_add_sbs50_rf_smoke;
    }

    @Override
    public AddDeviceItem getAddDeviceItem() {
        AddDeviceItem addDeviceItem = new AddDeviceItem(getMenuName(), getDeviceType(), getIconResId());
        // The tip string is resolved before matchSearchText, which receives it with a color
        // resource and the term "SBS50".
        String tipSb = ResourceUtils.getStringById(R.string.add_tip_smoke_50);
        SpannableString stringBuilder = SpanUtil.matchSearchText(R.color.color_ea2819, tipSb, "SBS50");
        // The returned builder goes to setLabelSpannable, not setLabel, matching the other RF
        // steps.
        addDeviceItem.setLabelSpannable(stringBuilder);
        return addDeviceItem;
    }

    @Override
    public List<String> getNextLevelDevices() {
        return null;
    }

    @Override
    public List<String> getContinueAddList() {
        return DeviceLists.createSBS50SmokeRF();
    }

    @Override
    public void startNextPage(Activity activity) {

    }
}
