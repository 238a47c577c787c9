/*
 * Serializable bean pairing a device's id, serial number and name with a schedule name and integer
 * start and end minute values. It only stores and returns them, with no check on range or on start
 * coming before end.
 */
package com.evvera.iot.bean.item;

import java.io.Serializable;

public class LightTimeItem implements Serializable {

    /**
     * Version id for serialization; changing it breaks reading data serialized under the old id.
     */
    private static final long serialVersionUID = 1846469136135014881L;

    private String deviceId;
    private String deviceSn;
    private String deviceName;

    private String schedName;
    /**
     * Plain ints default to 0, so an item built with the no-argument constructor reads as 0 to 0
     * until set.
     */
    private int startTimeMinute;
    private int endTimeMinute;

    @Override
    public String toString() {
        return "LightTimeItem{" +
                "deviceId='" + deviceId + '\'' +
                ", deviceSn='" + deviceSn + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", schedName='" + schedName + '\'' +
                ", startTimeMinute=" + startTimeMinute +
                ", endTimeMinute=" + endTimeMinute +
                '}';
    }

    public LightTimeItem() {
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public int getEndTimeMinute() {
        return endTimeMinute;
    }

    public String getSchedName() {
        return schedName;
    }

    public int getStartTimeMinute() {
        return startTimeMinute;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setEndTimeMinute(int endTimeMinute) {
        this.endTimeMinute = endTimeMinute;
    }

    public void setSchedName(String schedName) {
        this.schedName = schedName;
    }

    public void setStartTimeMinute(int startTimeMinute) {
        this.startTimeMinute = startTimeMinute;
    }

    /**
     * Sets only the two minute values; the device fields and schedName stay null.
     */
    public LightTimeItem(int startTimeMinute, int endTimeMinute) {

        this.startTimeMinute = startTimeMinute;
        this.endTimeMinute = endTimeMinute;
    }
}
