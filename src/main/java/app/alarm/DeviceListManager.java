/*
 * Compares two device lists field by field to decide whether a refreshed list differs from the one
 * on screen, and tracks which devices still have an operation in progress, matched by serial
 * number. addLoadingDevice, isLoading and removeLoadingDevice share the lazily created
 * loadingDevices list. A device marked by add stays loading until a remove with the same serial
 * clears every matching entry. A static guard posts a RecreateMainEvent when a context or view is
 * missing.
 */
package app.alarm;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.evvera.iot.bean.event.RecreateMainEvent;
import com.evvera.iot.bean.result.DeviceBean;

import java.util.ArrayList;
import java.util.List;

import app.account.DeviceTypes;
import app.mvp.DisposableHolder;
import app.util.CheckUtils;

/**
 * The loading list is the only state this class adds; the static helpers never touch it.
 */
public final class DeviceListManager extends DisposableHolder {
    /**
     * Null until the first addLoadingDevice call, so every reader checks for null or empty first.
     * Duplicates are allowed, since add never looks for a serial already present.
     */
    public ArrayList<DeviceBean> loadingDevices;

    /**
     * Devices are paired by index, not by id, so the same devices in a new order count as a
     * change. Returns true on a length mismatch or on the first pair that differs in any compared
     * field.
     */
    public static boolean hasDiffUpdate(List<DeviceBean> old, List<DeviceBean> newDevices) {
        // An empty or null old list always counts as a change, even when the new list is empty
        // too.
        if (CheckUtils.isEmpty(old)) {
            return true;
        }
        // A null new list counts as size 0, so with a non-empty old list the method returns before
        // newDevices is indexed. Example: old has 3 devices and newDevices is null, so 3 != 0
        // returns true.
        int size = 0;
        if (newDevices != null) {
            size = newDevices.size();
        }
        if (old.size() != size) {
            return true;
        }
        // Sizes are equal here, so index i is valid in both lists.
        for (int i = 0; i < old.size(); i++) {
            DeviceBean oldDevice = old.get(i);
            DeviceBean newDevice = newDevices.get(i);
            // Light groups are always treated as changed
            boolean hasDiff = (
                    !TextUtils.equals(oldDevice.getDeviceType(), newDevice.getDeviceType())
                            || DeviceTypes.isSbs50LightGroup(oldDevice.getDeviceType())
                            || !TextUtils.equals(oldDevice.getDeviceId(), newDevice.getDeviceId())
                            || !TextUtils.equals(oldDevice.getDeviceSn(), newDevice.getDeviceSn())
                            || !TextUtils.equals(oldDevice.getDeviceName(), newDevice.getDeviceName())
                            || !TextUtils.equals(oldDevice.getRoomId(), newDevice.getRoomId())
                            || !TextUtils.equals(oldDevice.getRoomKey(), newDevice.getRoomKey())
                            || !TextUtils.equals(oldDevice.getHouseId(), newDevice.getHouseId())
                            || !TextUtils.equals(oldDevice.getStationId(), newDevice.getStationId())
                            || oldDevice.getOnline() != newDevice.getOnline()
                            || !TextUtils.equals(oldDevice.getBatInfo(), newDevice.getBatInfo())
                            || !TextUtils.equals(oldDevice.getRfLevel(), newDevice.getRfLevel())
                            || !TextUtils.equals(oldDevice.getIsOpen(), newDevice.getIsOpen())
                            || !TextUtils.equals(oldDevice.getIsMoved(), newDevice.getIsMoved())
                            || !TextUtils.equals(oldDevice.getDetcSens(), newDevice.getDetcSens())
                            || !TextUtils.equals(oldDevice.getAlarmStatus(), newDevice.getAlarmStatus())
                            || !TextUtils.equals(oldDevice.getMuteStatus(), newDevice.getMuteStatus())
                            || !TextUtils.equals(oldDevice.getSilenceTime(), newDevice.getSilenceTime())
                            || !TextUtils.equals(oldDevice.getActivate(), newDevice.getActivate())
                            || !TextUtils.equals(oldDevice.getCoPpm(), newDevice.getCoPpm())
                            || !TextUtils.equals(oldDevice.getStandard(), newDevice.getStandard())
                            || !TextUtils.equals(oldDevice.getCoLevel(), newDevice.getCoLevel())
                            || !TextUtils.equals(oldDevice.getCoPpmPeak(), newDevice.getCoPpmPeak())
                            || !TextUtils.equals(oldDevice.getCoPpmPeakTime(), newDevice.getCoPpmPeakTime())
                            || !TextUtils.equals(oldDevice.getAlarmSource(), newDevice.getAlarmSource())
                            || !TextUtils.equals(oldDevice.getTemperature(), newDevice.getTemperature())
                            || !TextUtils.equals(oldDevice.getHumidity(), newDevice.getHumidity())
                            || !TextUtils.equals(oldDevice.getTempUnit(), newDevice.getTempUnit())
                            || oldDevice.getTempRangeMin() != newDevice.getTempRangeMin()
                            || oldDevice.getTempRangeMax() != newDevice.getTempRangeMax()
                            || oldDevice.getHumRangeMin() != newDevice.getHumRangeMin()
                            || oldDevice.getHumRangeMax() != newDevice.getHumRangeMax()
                            || !TextUtils.equals(oldDevice.getAlarmEnable(), newDevice.getAlarmEnable())
                            || !TextUtils.equals(oldDevice.getContinueAlarm(), newDevice.getContinueAlarm())
                            || !TextUtils.equals(oldDevice.getGroupId(), newDevice.getGroupId())
                            || !TextUtils.equals(oldDevice.getGroupName(), newDevice.getGroupName())
                            || !TextUtils.equals(oldDevice.getAppTime(), newDevice.getAppTime())
                            || !TextUtils.equals(oldDevice.getPirTime(), newDevice.getPirTime())
                            || !TextUtils.equals(oldDevice.getOn(), newDevice.getOn())
                            || !TextUtils.equals(oldDevice.getStationSn(), newDevice.getStationSn())
                            || !TextUtils.equals(oldDevice.getRoomName(), newDevice.getRoomName())
                            || !TextUtils.equals(oldDevice.getRoomKeyName(), newDevice.getRoomKeyName())
                            || oldDevice.getItemType() != newDevice.getItemType()
                            || oldDevice.isSelect() != newDevice.isSelect()
                            || oldDevice.isAlarm() != newDevice.isAlarm()
                            || !TextUtils.equals(oldDevice.getIsActivate(), newDevice.getIsActivate())
                            || !TextUtils.equals(oldDevice.getMailNotice(), newDevice.getMailNotice())
                            || !TextUtils.equals(oldDevice.getReAlarm(), newDevice.getReAlarm())
                            || oldDevice.getNeedMotion() != newDevice.getNeedMotion()
                            || oldDevice.getIsCharging() != newDevice.getIsCharging()
            );
            // The expression short-circuits on the first differing field. An old device of the
            // SBS50 light group type always counts as a difference. Strings are compared with
            // TextUtils.equals, so two nulls are equal, while numeric and boolean fields use !=. A
            // change only in a field left out of the expression yields no difference.
            if (hasDiff) {
                return true;
            }
        }
        // Reached only when both lists have the same length, every pair matched on all compared
        // fields, and no old device is a light group.
        return false;
    }

    /**
     * Appends without checking for an existing entry, creating the list on first use.
     */
    public void addLoadingDevice(DeviceBean bean) {
        if (loadingDevices == null) {
            loadingDevices = new ArrayList<>();
        }
        loadingDevices.add(bean);
    }

    /**
     * Matches on serial with TextUtils.equals, so a bean with a null serial matches a stored bean
     * whose serial is also null.
     */
    public boolean isLoading(DeviceBean bean) {
        if (CheckUtils.isEmpty(loadingDevices)) {return false;}
        for (DeviceBean device : loadingDevices) {
            if (TextUtils.equals(device.getDeviceSn(), bean.getDeviceSn())) {
                return true;
            }
        }
        return false;
    }

    public void removeLoadingDevice(DeviceBean bean) {
        // A null bean is ignored; otherwise removal goes through the serial-based overload.
        if (bean == null) {return;}
        removeLoadingDevice(bean.getDeviceSn());
    }

    /**
     * Removes every entry with this serial, not just the first, so a device added twice is cleared
     * by one call.
     */
    public void removeLoadingDevice(String deviceSn) {
        if (CheckUtils.isEmpty(loadingDevices)) {return;}
        for (int i = 0; i < loadingDevices.size(); i++) {
            DeviceBean device = loadingDevices.get(i);
            if (TextUtils.equals(device.getDeviceSn(), deviceSn)) {
                // The i-- steps back after a removal so the element shifted into slot i is checked
                // next. Without it, the second of two adjacent matches would be skipped. Example:
                // serials [A, A, B] and removing A: index 0 goes, i returns to 0, the new index 0
                // goes, and B stays.
                loadingDevices.remove(i--);
            }
        }
    }

    /**
     * Returns true and posts a RecreateMainEvent through EventBus.getDefault() when either argument
     * is null. When both are present it returns false and does nothing.
     */
    public static boolean checkPageErrorRecreate(Context context, View view) {
        if (context == null || view == null) {
            EventBus.getDefault().post(new RecreateMainEvent());
            return true;
        }
        return false;
    }
}
