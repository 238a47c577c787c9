/*
 * Holds one device's current state as shown to the user: its identifiers, battery and signal text,
 * the base station it belongs to, its room, its online status, and selection and alarm markers. It
 * has only accessors and a debug toString, so readers must interpret the string and int values
 * themselves. It is Serializable and Cloneable but does not override clone.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;

/**
 * 功能描述: 当前状态
 */
public class SmartStateDeviceBean implements Serializable,Cloneable {

    /**
     * A fixed id stops Java serialization from deriving one from the class shape, so adding a
     * field does not by itself change the id.
     */
    private static final long serialVersionUID = -5675720751075349905L;

    private String deviceId ;

     //设备序列号
    private String deviceSn;
    private String batInfo ;
    private String rfLevel ;
    private String time ;
    private String stationId;//基站ID
    private String stationSn;  //基站序列号
    private String roomName;
    /**
     * An int rather than a boolean, read and written through getOnline and setOnline.
     */
    private int online ;  //在线状态
    private String type;     //设备类型
    private int itemType;
    /**
     * Because of the is prefix, the accessors are isSelect and isAlarm and the setters are
     * setSelect and setAlarm, so the bean property names are select and alarm.
     */
    private boolean isSelect;
    /**
     * Unlike the two boolean markers, this is a String, exposed as getIsOpen and setIsOpen.
     */
    private String isOpen ;
    private boolean isAlarm;

    @Override
    public String toString() {
        // The output starts with "DeviceBean{" followed directly by ", ", and it omits type.
        return "DeviceBean{" +
                ", deviceId='" + deviceId + '\'' +
                ", deviceSn='" + deviceSn + '\'' +
                ", stationId='" + stationId + '\'' +
                ", online=" + online +
                ", batInfo='" + batInfo + '\'' +
                ", rfLevel='" + rfLevel + '\'' +
                ", isOpen='" + isOpen + '\'' +
                ", time='" + time + '\'' +
                ", stationSn='" + stationSn + '\'' +
                ", roomName='" + roomName + '\'' +
                ", itemType=" + itemType +
                ", isSelect=" + isSelect +
                ", isAlarm=" + isAlarm +
                '}';
    }


    public String getBatInfo() {
        return this.batInfo;
    }


    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceSn() {
        return this.deviceSn;
    }


    public String getIsOpen() {
        return this.isOpen;
    }

    public int getItemType() {
        return this.itemType;
    }


    public int getOnline() {
        return this.online;
    }


    public String getRfLevel() {
        return this.rfLevel;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public String getStationId() {
        return this.stationId;
    }

    public String getStationSn() {
        return this.stationSn;
    }


    public String getTime() {
        return this.time;
    }


    public String getType() {
        return this.type;
    }


    public boolean isAlarm() {
        return this.isAlarm;
    }

    public boolean isSelect() {
        return this.isSelect;
    }


    /**
     * Assigns the parameter straight to isAlarm and changes no other field.
     */
    public void setAlarm(boolean alarm) {
        isAlarm = alarm;
    }

    public void setBatInfo(String batInfo) {
        this.batInfo = batInfo;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setRfLevel(String rfLevel) {
        this.rfLevel = rfLevel;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }


    public void setStationSn(String stationSn) {
        this.stationSn = stationSn;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }
}
