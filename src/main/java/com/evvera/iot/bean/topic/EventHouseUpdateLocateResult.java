/*
 * Describes a device placed in a room of a house: the house, device and station identifiers plus
 * the room key, all as Strings. The only derived value is the room name, which getRoomKeyName
 * fills from SpokenRoomUtils when it is empty and then keeps in the field.
 */
package com.evvera.iot.bean.topic;

import java.io.Serializable;

import app.house.SpokenRoomUtils;

import app.util.CheckUtils;

public class EventHouseUpdateLocateResult implements Serializable {
    private static final long serialVersionUID = -5323340238588082860L;
    private String houseId;
    private String deviceId;
    private String deviceSn;
    private String deviceType;
    private String roomKey;
    private String roomKeyName;
    private String stationId;
    private String stationSn;

    @Override
    public String toString() {
        // Reads the field directly, so roomKeyName shows as null here until getRoomKeyName has run
        // or a name has been set.
        return "EventHouseUpdateLocateResult{" +
                "houseId='" + houseId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceSn='" + deviceSn + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", roomKey='" + roomKey + '\'' +
                ", roomKeyName='" + roomKeyName + '\'' +
                ", stationId='" + stationId + '\'' +
                ", stationSn='" + stationSn + '\'' +
                '}';
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getRoomKey() {
        return roomKey;
    }

    // Resolves the room name from device type and room key when none was set
    public String getRoomKeyName() {
        // The name that is looked up is written back, so later calls reuse it. Changing deviceType
        // or roomKey afterwards does not refresh the name unless roomKeyName is first set to a
        // value that CheckUtils.isEmpty treats as empty. If the lookup itself gives an empty
        // value, every call repeats it.
        if (CheckUtils.isEmpty(roomKeyName))
            roomKeyName = SpokenRoomUtils.getSpokenRoomName(deviceType, roomKey);
        return roomKeyName;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationSn() {
        return stationSn;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setRoomKey(String roomKey) {
        this.roomKey = roomKey;
    }

    public void setRoomKeyName(String roomKeyName) {
        this.roomKeyName = roomKeyName;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setStationSn(String stationSn) {
        this.stationSn = stationSn;
    }
}
