/*
 * Serializable holder for an activation message about one device. It carries a type, the station
 * and device serials, a user id, an activation value and a time, all strings set and read through
 * plain accessors. toString prints all six fields.
 */
package com.evvera.iot.ams.bean;

import java.io.Serializable;

public class DrivewayActivateBean implements Serializable {

    private String type;
    private String stationSN;
    private String deviceSN;
    private String userId;
    /**
     * activate and time are stored as given, and nothing here checks that time holds a timestamp
     * or that activate has any particular value.
     */
    private String activate;
    private String time;


    @Override
    public String toString() {
        // Each field is wrapped in single quotes, so an unset userId appears as userId='null'.
        return "DesiredBean{" +
                "type='" + type + '\'' +
                ", stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", userId='" + userId + '\'' +
                ", activate='" + activate + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    public String getActivate() {
        return activate;
    }

    public String getDeviceSN() {
        return deviceSN;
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

    public String getUserId() {
        return userId;
    }

    public void setActivate(String activate) {
        this.activate = activate;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
