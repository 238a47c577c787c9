/*
 * Supplies the "XP02S-MR" smoke step listed by SmokeDetectorCategory. Apart from its menu name,
 * type and icon, it returns the same values as SmokeRfSbs50: the same default name, the same
 * spanned "SBS50" tip label and the same continue-add list from DeviceLists.createSBS50SmokeRF.
 * getNextLevelDevices returns null.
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
 * RF 煙霧偵測器 XP02S-MR
 */

public final class SmokeXp02sMr extends DeviceStep {

    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.tip_smokes_xp02s);
    }

    @Override
    public String getDeviceType() {
        return "XP02S-MR";
    }

    @Override
    public String getDefaultDeviceName() {
        return ResourceUtils.getStringById(R.string.text_smoke_detector_name);
    }

    @Override
    public int getIconResId() {
        return R.drawable.add_xp02sm;
    }

    @Override
    public AddDeviceItem getAddDeviceItem() {
        AddDeviceItem addDeviceItem = new AddDeviceItem(getMenuName(), getDeviceType(), getIconResId());
        // The label comes from add_tip_smoke_50 with "SBS50" as the search term, not from an
        // XP02S-specific resource.
        String tipSb = ResourceUtils.getStringById(R.string.add_tip_smoke_50);
        SpannableString stringBuilder = SpanUtil.matchSearchText(R.color.color_ea2819, tipSb, "SBS50");
        // Stored with setLabelSpannable, so the item carries the span builder rather than plain
        // text.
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
