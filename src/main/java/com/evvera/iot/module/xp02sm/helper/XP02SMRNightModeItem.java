/*
 * Holds one night-mode schedule record: its local start and end times and week days, the UTC
 * versions of those values with their offset, an enable flag, and device, station and request ids,
 * all kept as strings or string lists. The two time helpers split a four-character hour-minute
 * string into its parts. Instances are serializable and cloneable, and clone copies fields
 * shallowly, so a copy shares its week-day lists with the original.
 */
package com.evvera.iot.module.xp02sm.helper;

import java.io.Serializable;
import java.util.List;

public class XP02SMRNightModeItem implements Serializable, Cloneable {
    /**
     * Fixed so that serialized instances stay readable as long as this value is unchanged;
     * changing it makes older serialized items fail to load.
     */
    private static final long serialVersionUID = 7695182619585403536L;

    private String createTime;
    private String deviceId;
    private String endTime;
    private String startTime;
    private String stationId;
    private String timeZone;
    private String isEnable;
    private String utcStartTime;
    private String utcEndTime;
    private String utcOffSet;
    private String requestId;

    /**
     * Works on the argument, not on a field: for "2230" it returns "22"; null or any length other
     * than four gives "00" rather than throwing.
     */
    public String getTimeHour(String time) {
        return time != null && time.length() == 4 ? time.substring(0, 2) : "00";
    }

    /**
     * Same rule as getTimeHour: "2230" gives "30", while null, "930" or "22:30" all give "00".
     */
    public String getTimeMinute(String time) {
        return time != null && time.length() == 4 ? time.substring(2, 4) : "00";
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(String isEnable) {
        this.isEnable = isEnable;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getUtcStartTime() {
        return utcStartTime;
    }

    public void setUtcStartTime(String utcStartTime) {
        this.utcStartTime = utcStartTime;
    }

    public String getUtcEndTime() {
        return utcEndTime;
    }

    public void setUtcEndTime(String utcEndTime) {
        this.utcEndTime = utcEndTime;
    }

    public String getUtcOffSet() {
        return utcOffSet;
    }

    public void setUtcOffSet(String utcOffSet) {
        this.utcOffSet = utcOffSet;
    }

    public List<String> getWeekDays() {
        return weekDays;
    }

    public void setWeekDays(List<String> weekDays) {
        this.weekDays = weekDays;
    }

    /**
     * Declared among the accessors, but serialized, cloned and printed like the other fields.
     */
    private List<String> weekDays;

    public List<String> getUtcWeekDays() {
        return utcWeekDays;
    }

    public void setUtcWeekDays(List<String> utcWeekDays) {
        this.utcWeekDays = utcWeekDays;
    }

    private List<String> utcWeekDays;

    @Override
    public String toString() {
        return "XP02SMRNightModeItem{" +
                "deviceId='" + deviceId + '\'' +
                ", stationId='" + stationId + '\'' +
                ", timeZone='" + timeZone + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", isEnable='" + isEnable + '\'' +
                ", weekDays=" + weekDays +
                ", utcStartTime='" + utcStartTime + '\'' +
                ", utcEndTime='" + utcEndTime + '\'' +
                ", utcWeekDays=" + utcWeekDays +
                ", utcOffSet='" + utcOffSet + '\'' +
                ", createTime='" + createTime + '\'' +
                ", requestId='" + requestId + '\'' +
                '}';
    }

    @Override
    public XP02SMRNightModeItem clone() {
        // super.clone copies every field by reference, so weekDays and utcWeekDays lists are
        // shared; editing a list through the copy also changes the original, so assign a new list
        // to make them differ.
        XP02SMRNightModeItem o = null;
        try {
            o = (XP02SMRNightModeItem) super.clone();
        } catch (Exception e) {
            e.printStackTrace();
            o = new XP02SMRNightModeItem();
        }
        return o;
    }
}
