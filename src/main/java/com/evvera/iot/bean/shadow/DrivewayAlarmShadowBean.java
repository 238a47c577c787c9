/*
 * Holds one device's activate state and test state with their times, alongside station, device and
 * user identifiers and a shadow value, all as text. Values go in through the setters and come out
 * unchanged through the getters. Only the implicit no-arg constructor exists, so every field
 * starts null.
 */
package com.evvera.iot.bean.shadow;

import java.io.Serializable;

public class DrivewayAlarmShadowBean implements Serializable{

    /**
     * Fixed version tag for Java serialization; changing it makes instances serialized earlier
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 6661364574019422042L;
    private String shadow;
    private String stationSN;
    private String deviceSN;
    private String userId;
    private String activate;
    private String time;
    /**
     * test and testTime form a second value-plus-time pair beside activate and time; each field is
     * set on its own, so nothing keeps a time in step with its value.
     */
    private String test;
    private String testTime;

    /**
     * Prints all eight fields on one line; a null field shows as 'null' inside the quotes, for
     * example shadow='null'.
     */
    @Override
    public String toString() {
        return "DesiredBean{" +
                "shadow='" + shadow + '\'' +
                ", stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", userId='" + userId + '\'' +
                ", activate='" + activate + '\'' +
                ", time='" + time + '\'' +
                ", test='" + test + '\'' +
                ", testTime='" + testTime + '\'' +
                '}';
    }

    public String getActivate() {
        return activate;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getShadow() {
        return shadow;
    }

    public String getStationSN() {
        return stationSN;
    }

    public String getTest() {
        return test;
    }

    public String getTestTime() {
        return testTime;
    }

    public String getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public void setActivate(String activate) {
        this.activate = activate;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setShadow(String shadow) {
        this.shadow = shadow;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    public void setTest(String test) {
        this.test = test;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
