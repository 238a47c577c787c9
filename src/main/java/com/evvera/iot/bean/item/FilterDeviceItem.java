/*
 * Flattens a base station and its devices into selectable filter entries and supports shallow
 * copies of them. convertStation always puts the station first, then one entry per device in the
 * bean's order, all unselected, so index 0 stands for the station.
 */
package com.evvera.iot.bean.item;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util.CheckUtils;

public class FilterDeviceItem implements Cloneable, Serializable {


    private static final long serialVersionUID = 6097996853108878343L;
    private boolean isSelect;
    private String deviceId;
    private String deviceName;

    /**
     * When CheckUtils.isNotEmpty rejects the devices, the list holds only the station entry. A
     * station with three devices gives four entries. A null bean throws NullPointerException.
     */
    public static List<FilterDeviceItem> convertStation(BaseStationBean bean) {
        List<FilterDeviceItem> list = new ArrayList<>();
        FilterDeviceItem deviceItem = new FilterDeviceItem();
        deviceItem.setDeviceId(bean.getStationId());
        deviceItem.setDeviceName(bean.getStationName());
        list.add(deviceItem);
        if (CheckUtils.isNotEmpty(bean.getDevices())) {
            for (DeviceBean device : bean.getDevices()) {
                FilterDeviceItem item = new FilterDeviceItem();
                item.setDeviceId(device.getDeviceId());
                item.setDeviceName(device.getDeviceName());
                list.add(item);
            }
        }
        return list;
    }

    @Override
    public String toString() {
        return "FilterDeviceItem{" +
                "deviceId='" + deviceId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }

    public FilterDeviceItem() {

    }

    public FilterDeviceItem(String deviceName, String deviceId, boolean isSelect) {
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.isSelect = isSelect;
    }


    /**
     * super.clone copies the flag and both String references. Because Strings are immutable,
     * changing a copy's fields leaves the original untouched. The class implements Cloneable, so
     * the catch branch and the empty fallback are not reached.
     */
    @Override
    public FilterDeviceItem clone() {
        try {
            return (FilterDeviceItem) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return new FilterDeviceItem();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
