/*
 * What the add-device screens hand to the presenter to create a sub-device: house, room, station,
 * the device's serial, type and name, and for SBS50 devices the room key name and the light group.
 */
package com.evvera.iot.bean.request;

/**
 * Plain mutable holder with no validation. Every value is stored and returned exactly as given, so
 * null or empty strings pass through unchanged to whatever reads them.
 */
public class AddDeviceInfo {
    private String houseId;
    private String roomId;
    private String stationId;
    private String deviceSn;
    private String deviceType;
    private String deviceName;
    private String roomName;
    /**
     * Kept apart from stationId. Both are stored separately, and neither is derived from the other
     * here.
     */
    private String stationSn;
    /**
     * Not set by the constructor, so it is null until setRoomKeyName is called.
     */
    private String roomKeyName;
    /**
     * Also outside the constructor, so it stays null unless setGroupName is called.
     */
    private String groupName;

    /**
     * Sets eight of the ten fields; roomKeyName and groupName stay null after construction, so a
     * caller that needs them must call their setters afterwards. Argument order matters because
     * all eight parameters are Strings: swapping deviceSn and deviceType, or stationId and
     * stationSn, still compiles and quietly stores the wrong values.
     */
    public AddDeviceInfo(String houseId, String roomId, String stationId, String deviceSn, String deviceType, String deviceName, String roomName, String stationSn) {
        this.houseId = houseId;
        this.roomId = roomId;
        this.stationId = stationId;
        this.deviceSn = deviceSn;
        this.deviceType = deviceType;
        this.deviceName = deviceName;
        this.roomName = roomName;
        this.stationSn = stationSn;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getStationSn() {
        return stationSn;
    }

    public void setStationSn(String stationSn) {
        this.stationSn = stationSn;
    }

    public String getRoomKeyName() {
        return roomKeyName;
    }

    public void setRoomKeyName(String roomKeyName) {
        this.roomKeyName = roomKeyName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
