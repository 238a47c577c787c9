/*
 * Serializable, cloneable bean for a light schedule: ids and names, a device list, local start and
 * end times with weekdays and a time zone, UTC counterparts, an enable flag and request fields.
 * getTimeHour and getTimeMinute split a four-character time string in half, and
 * LightSetTimeInfo.create relies on them. bindDeviceData copies one device's identity from a
 * DeviceBean. No code here converts between the local and UTC fields, so callers must keep them
 * consistent.
 */
package com.evvera.iot.bean.item;

import com.evvera.iot.bean.result.DeviceBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LightScheduleItem implements Serializable, Cloneable {

    private static final long serialVersionUID = 6977751891888657278L;

    private String deviceId;
    /**
     * Separate from deviceId; bindDeviceData fills this list but never the single field.
     */
    private List<String> deviceIds;
    private String endTime;
    private String schedId;
    private String schedName;
    private String startTime;
    private String timeZone;
    private List<String> weekDays;

    /**
     * Kept as text, not a boolean, so callers compare its string value.
     */
    private String isEnable;

    /**
     * Held separately from startTime, endTime and weekDays; setting one group does not update the
     * other.
     */
    private String utcStartTime;
    private String utcEndTime;
    private List<String> utcWeekDays;

    private String stationId;
    private String deviceSn;
    private String deviceName;

    private String requestId;
    private String reCode;

    public LightScheduleItem() {

    }

    /**
     * Uses only its argument, not this item's fields. It expects exactly four characters and
     * returns the first two, e.g. "0930" → "09". Null or any other length, such as "930", gives
     * "00", and digits are not checked.
     */
    public String getTimeHour(String time) {
        if (time != null && time.length() == 4) {
            return time.substring(0, 2);
        }

        return "00";
    }

    /**
     * Same length rule as getTimeHour but returns the last two characters: "0930" → "30", while
     * "930" → "00".
     */
    public String getTimeMinute(String time) {
        if (time != null && time.length() == 4) {
            return time.substring(2, 4);
        }

        return "00";
    }

    @Override
    public String toString() {
        return "LightScheduleItem{" +
                "schedId='" + schedId + '\'' +
                ", schedName='" + schedName + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceIds=" + deviceIds +
                ", timeZone='" + timeZone + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", isEnable='" + isEnable + '\'' +
                ", weekDays=" + weekDays +
                ", utcStartTime='" + utcStartTime + '\'' +
                ", utcEndTime='" + utcEndTime + '\'' +
                ", utcWeekDays=" + utcWeekDays +
                ", stationId='" + stationId + '\'' +
                ", deviceSn='" + deviceSn + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", requestId='" + requestId + '\'' +
                ", reCode='" + reCode + '\'' +
                '}';
    }

    @Override
    public LightScheduleItem clone() {
        // Shallow copy: deviceIds, weekDays and utcWeekDays are shared with the original, so
        // replace a clone's lists with new ones before changing them. On failure a blank item is
        // returned.
        try {
            return (LightScheduleItem) super.clone();
        } catch (Exception e) {
            e.printStackTrace();
            return new LightScheduleItem();
        }
    }

    public String getDeviceId() {
        return deviceId;
    }

    public List<String> getDeviceIds() {
        return deviceIds;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIsEnable() {
        return isEnable;
    }

    public String getReCode() {
        return reCode;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSchedId() {
        return schedId;
    }

    public String getSchedName() {
        return schedName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStationId() {
        return stationId;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getUtcEndTime() {
        return utcEndTime;
    }

    public String getUtcStartTime() {
        return utcStartTime;
    }

    public List<String> getUtcWeekDays() {
        return utcWeekDays;
    }

    public List<String> getWeekDays() {
        return weekDays;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceIds(List<String> deviceIds) {
        this.deviceIds = deviceIds;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIsEnable(String isEnable) {
        this.isEnable = isEnable;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSchedId(String schedId) {
        this.schedId = schedId;
    }

    public void setSchedName(String schedName) {
        this.schedName = schedName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setUtcEndTime(String utcEndTime) {
        this.utcEndTime = utcEndTime;
    }

    public void setUtcStartTime(String utcStartTime) {
        this.utcStartTime = utcStartTime;
    }

    public void setUtcWeekDays(List<String> utcWeekDays) {
        this.utcWeekDays = utcWeekDays;
    }

    public void setWeekDays(List<String> weekDays) {
        this.weekDays = weekDays;
    }

    /**
     * A null bean leaves the item unchanged. Otherwise deviceIds is replaced, not appended to,
     * with a new list holding only the bean's deviceId, and the single deviceId field keeps its
     * old value.
     */
    public void bindDeviceData(DeviceBean bean) {
        if (bean != null) {
            stationId = bean.getStationId();
            deviceSn = bean.getDeviceSn();
            deviceName = bean.getDeviceName();
            ArrayList<String> deviceIds = new ArrayList<>();
            deviceIds.add(bean.getDeviceId());
            this.deviceIds = deviceIds;
        }
    }
}
