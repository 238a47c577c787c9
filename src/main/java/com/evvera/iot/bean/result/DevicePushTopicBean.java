/*
 * Carries the fields of one device push message as plain strings: device and station serial
 * numbers, open state and open type, a low-power flag, pword, time and type. Values are only
 * stored and returned through getters and setters; nothing parses or checks them, and without a
 * toString override an instance prints as the default object identity.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;

public class DevicePushTopicBean implements Serializable {
    /**
     * Kept fixed so instances serialized earlier stay readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 6227581914285943302L;
    private String deviceSN;
    //电池电量信息
    private String isLowPower;
    private String isOpen;
    private String openType;
    private String pword;
    private String stationSN;
    //开门或关门的时间
    private String time;
    private String type;

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getIsLowPower() {
        return isLowPower;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public String getOpenType() {
        return openType;
    }

    public String getPword() {
        return pword;
    }

    public String getStationSN() {
        return stationSN;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setIsLowPower(String isLowPower) {
        this.isLowPower = isLowPower;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public void setPword(String pword) {
        this.pword = pword;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }
}
