/*
 * Defines the base-station category of the add-device menu. It carries a fixed icon and opens a
 * sub-menu of two base-station models instead of a follow-up list.
 */
package adddevice;

import android.app.Activity;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import app.util.ResourceUtils;

public final class BaseStationStep extends DeviceStep {
    @Override
    public String getDeviceType() {
        return "level_one_base_station";
    }

    @Override
    public String getMenuName() {
        return ResourceUtils.getStringById(R.string.text_base_stations);
    }

    /**
     * Each call builds a new list. DeviceMenuManager resolves SBS50 and SBS10 to their steps in
     * that order, so the sub-menu shows two items.
     */
    @Override
    public List<String> getNextLevelDevices() {
        List<String> list = new ArrayList<>();
        list.add("SBS50");
        list.add("SBS10");
        return list;
    }

    @Override
    public List<String> getContinueAddList() {
        return null;
    }

    @Override
    public int getIconResId() {
        return R.drawable.add_three_sbs;
    }

    @Override
    public AddDeviceItem getAddDeviceItem() {
        return new AddDeviceItem(getMenuName(), getDeviceType(), getIconResId());
    }

    @Override
    public String getDefaultDeviceName() {
        return "";
    }

    @Override
    public void startNextPage(Activity activity) {
    }
}
