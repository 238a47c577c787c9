/*
 * Declares what each add-device menu entry supplies, from key, label and icon to sub-menu and
 * follow-up key lists. DeviceMenuManager stores one step per key and works only through these
 * methods.
 */
package adddevice;

import android.app.Activity;

import com.evvera.iot.bean.item.AddDeviceItem;

import java.util.List;

public abstract class DeviceStep {

    public abstract String getDeviceType();

    public abstract String getMenuName();

    //下一级列表
    public abstract List<String> getNextLevelDevices();

    //继续添加列表
    public abstract List<String> getContinueAddList();

    public abstract int getIconResId();

    public abstract AddDeviceItem getAddDeviceItem();

    public abstract String getDefaultDeviceName();

    public abstract void startNextPage(Activity activity);
}
