/*
 * Supplies the "XS03-iWX" smoke step listed by SmokeDetectorCategory, whose AddDeviceItem label is
 * a SpannableStringBuilder rather than a plain string. It shares its menu-name resource with
 * SmokeRfSbs50, returns null for its child list, and takes its continue-add list from
 * DeviceLists.createSBS10SmokeRF.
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
 * RF煙霧偵測 sbs10
 */

public final class SmokeRfSbs10 extends DeviceStep {

    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.tip_smoke_rf);
    }

    @Override
    public String getDeviceType() {
        return "XS03-iWX";
    }

    @Override
    public String getDefaultDeviceName() {
        return "";
    }

    @Override
    public int getIconResId() {
        return R.drawable.icon_add_sbs10_rf_smoke;
    }

    @Override
    public AddDeviceItem getAddDeviceItem() {
        AddDeviceItem addDeviceItem = new AddDeviceItem(getMenuName(), getDeviceType(), getIconResId());
        // The tip is resolved to a string first because matchSearchText takes the finished text,
        // together with a color resource and the term "SBS10" to look for in it.
        String tipSb = ResourceUtils.getStringById(R.string.add_tip_smoke_10);
        SpannableString stringBuilder = SpanUtil.matchSearchText(R.color.color_ea2819, tipSb, "SBS10");
        // setLabelSpannable is used instead of setLabel, so the item holds the builder returned
        // for this tip.
        addDeviceItem.setLabelSpannable(stringBuilder);
        return addDeviceItem;
    }

    @Override
    public List<String> getNextLevelDevices() {
        return null;
    }

    @Override
    public List<String> getContinueAddList() {
        return DeviceLists.createSBS10SmokeRF();
    }

    @Override
    public void startNextPage(Activity activity) {

    }
}
