/*
 * Serializable holder for a mute report about one device. It carries the device and station
 * serials, a region, two mute flags and a user id, all as strings with plain accessors. It does
 * not extend BaseDesiredBean and has no toString of its own.
 */
package com.evvera.iot.ams.bean;

import java.io.Serializable;

public class AlarmSilenceReportBean implements Serializable {

    private String deviceSN;
    private String mqttRegion;
    /**
     * muteEnable and muteKeyEnable are set and read independently, and nothing here ties one to
     * the other.
     */
    private String muteEnable;
    private String muteKeyEnable;
    /**
     * The field keeps a leading underscore while its getter and setter use the name StationSN, so
     * a mapping that reads fields directly sees _stationSN and one that goes through the accessors
     * sees stationSN.
     */
    private String _stationSN;
    private String userId;

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getMqttRegion() {
        return mqttRegion;
    }

    public String getMuteEnable() {
        return muteEnable;
    }

    public String getMuteKeyEnable() {
        return muteKeyEnable;
    }

    public String getStationSN() {
        return _stationSN;
    }

    public String getUserId() {
        return userId;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setMqttRegion(String mqttRegion) {
        this.mqttRegion = mqttRegion;
    }

    public void setMuteEnable(String muteEnable) {
        this.muteEnable = muteEnable;
    }

    public void setMuteKeyEnable(String muteKeyEnable) {
        this.muteKeyEnable = muteKeyEnable;
    }

    public void setStationSN(String stationSN) {
        this._stationSN = stationSN;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
