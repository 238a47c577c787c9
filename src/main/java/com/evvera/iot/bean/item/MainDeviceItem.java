/*
 * Holds one device's identity and placement as plain mutable fields: id, serial, type, display
 * name, the room and house it belongs to, and an online flag. Nothing is validated or derived.
 * Each getter returns exactly what the matching setter stored, so strings stay null and onLine
 * stays 0 until set. toString lists every field in declaration order.
 */
package com.evvera.iot.bean.item;

public class MainDeviceItem {

    private String deviceId;
    private String deviceSn;
    private String deviceType;
    private String deviceName;
    private String roomId;
    private String roomName;
    private String houseId;
    /**
     * Stored as an int rather than a boolean; this class gives its values no meaning and never
     * reads it itself.
     */
    private int onLine;

    @Override
    public String toString() {
        // Null fields print as the text null, so a missing value shows up in logs instead of
        // throwing.
        return "MainDeviceItem{" +
                "deviceId='" + deviceId + '\'' +
                ", deviceSn='" + deviceSn + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", roomId='" + roomId + '\'' +
                ", roomName='" + roomName + '\'' +
                ", houseId='" + houseId + '\'' +
                ", onLine=" + onLine +
                '}';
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

    public String getDeviceType() {
        return deviceType;
    }

    public String getHouseId() {
        return houseId;
    }

    public int getOnLine() {
        return onLine;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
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

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setOnLine(int onLine) {
        this.onLine = onLine;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
