/*
 * A flat, serializable record for one row of a history list. It gathers every field any kind of
 * entry may show: device readings such as temperature, humidity and CO values, device, station and
 * group names, arming and open states, automation and schedule details, and the acting user. Each
 * row fills only the fields it needs and leaves the rest null or 0. Nothing here parses, formats
 * or checks a value, and getters return exactly what setters stored.
 */
package com.evvera.iot.bean.item;

import java.io.Serializable;

public class HistoryAdapterItem implements Serializable {


    /**
     * Must stay fixed for rows serialized with this field set to deserialize. Adding fields keeps
     * old data readable, but removing or retyping them may not.
     */
    private static final long serialVersionUID = 8286907950941211006L;

    private String title;
    private String subtitle;
    /**
     * time and eventTime are kept apart and neither is parsed here, so callers decide which one to
     * show and in what format.
     */
    private String time;
    private String eventTime;
    /**
     * An int code that is 0 until setEventType is called; its meaning comes from whoever fills the
     * row.
     */
    private int eventType;
    private String userName;
    /**
     * Flags such as isLowPower, isMoved, isOpen and selfTest are strings rather than booleans, so
     * callers compare text, and null means the value was never set.
     */
    private String isLowPower;
    private String roomName;
    private String temperature;
    private String humidity;
    /**
     * CO level, current ppm and peak ppm stay as text, so this class does no unit conversion or
     * rounding.
     */
    private String coLevel;
    private String coPpm;
    private String coPpmPeak;
    private String deviceType;
    private String safeMode;
    private String isMoved;
    private String isOpen;
    private String exitDelay;
    private String openType;
    private String modifyWay;
    private String baseRoomName;
    private String alarmType;
    private String userId;
    private String body;
    /**
     * Separate from eventType and also 0 until set; the two codes are independent, and nothing
     * here keeps them consistent.
     */
    private int itemType;
    private String autoName;
    private String scheduleName;
    private String autoTime;
    private String selfTest;
    private String deviceId;
    private String deviceName;
    private String stationName;
    /**
     * groupName, stationName and deviceName are held separately, so one row can name a device, its
     * station and a group at once.
     */
    private String groupName;

    /**
     * Prints only a subset: titles, both times, the state flags, the two type codes, selfTest, and
     * the device id and name. Readings, room, user, automation and station fields never appear in
     * this output.
     */
    @Override
    public String toString() {
        return "HistoryAdapterItem{" +
                "title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", time='" + time + '\'' +
                ", eventTime='" + eventTime + '\'' +
                ", isMoved='" + isMoved + '\'' +
                ", isOpen='" + isOpen + '\'' +
                ", safeMode='" + safeMode + '\'' +
                ", isLowPower='" + isLowPower + '\'' +
                ", eventType=" + eventType +
                ", itemType=" + itemType +
                ", selfTest='" + selfTest + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                '}';
    }

    public String getAlarmType() {
        return alarmType;
    }

    public String getAutoName() {
        return autoName;
    }

    public String getAutoTime() {
        return autoTime;
    }

    public String getBaseRoomName() {
        return baseRoomName;
    }

    public String getBody() {
        return body;
    }

    public String getCoLevel() {
        return coLevel;
    }

    public String getCoPpm() {
        return coPpm;
    }

    public String getCoPpmPeak() {
        return coPpmPeak;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getEventTime() {
        return eventTime;
    }

    /**
     * Returns 0 for rows whose event type was never set.
     */
    public int getEventType() {
        return eventType;
    }

    public String getExitDelay() {
        return exitDelay;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getIsLowPower() {
        return isLowPower;
    }

    public String getIsMoved() {
        return isMoved;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public int getItemType() {
        return itemType;
    }

    public String getModifyWay() {
        return modifyWay;
    }

    public String getOpenType() {
        return openType;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getSafeMode() {
        return safeMode;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public String getSelfTest() {
        return selfTest;
    }

    public String getStationName() {
        return stationName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Setters simply overwrite, and no field is final, so a row can be refilled and reused.
     */
    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public void setAutoName(String autoName) {
        this.autoName = autoName;
    }

    public void setAutoTime(String autoTime) {
        this.autoTime = autoTime;
    }

    public void setBaseRoomName(String baseRoomName) {
        this.baseRoomName = baseRoomName;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCoLevel(String coLevel) {
        this.coLevel = coLevel;
    }

    public void setCoPpm(String coPpm) {
        this.coPpm = coPpm;
    }

    public void setCoPpmPeak(String coPpmPeak) {
        this.coPpmPeak = coPpmPeak;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    /**
     * Accepts any int, negative values included, since no range check is made.
     */
    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setExitDelay(String exitDelay) {
        this.exitDelay = exitDelay;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setIsLowPower(String isLowPower) {
        this.isLowPower = isLowPower;
    }

    public void setIsMoved(String isMoved) {
        this.isMoved = isMoved;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    /**
     * Accepts any int as well and stores it as given.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setModifyWay(String modifyWay) {
        this.modifyWay = modifyWay;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setSafeMode(String safeMode) {
        this.safeMode = safeMode;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public void setSelfTest(String selfTest) {
        this.selfTest = selfTest;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Like every setter here, accepts null and stores it as given.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
