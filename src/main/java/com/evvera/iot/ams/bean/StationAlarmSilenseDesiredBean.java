/*
 * A desired-state request for a station's mute settings, muteEnable and muteKeyEnable, together
 * with shadow, station serial, user id and time, all as strings. No toString is defined here, so
 * printing it uses whatever BaseDesiredBean or Object provides.
 */
package com.evvera.iot.ams.bean;

public class StationAlarmSilenseDesiredBean extends BaseDesiredBean{

    private String stationSN;
    private String shadow;
    private String userId;
    /**
     * The two mute flags are independent strings; neither setter checks or changes the other.
     */
    private String muteEnable;
    private String muteKeyEnable;
    private String time;

    public String getMuteEnable() {
        return muteEnable;
    }

    public String getMuteKeyEnable() {
        return muteKeyEnable;
    }

    public String getShadow() {
        return shadow;
    }

    public String getStationSN() {
        return stationSN;
    }

    public String getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public void setMuteEnable(String muteEnable) {
        this.muteEnable = muteEnable;
    }

    public void setMuteKeyEnable(String muteKeyEnable) {
        this.muteKeyEnable = muteKeyEnable;
    }

    public void setShadow(String shadow) {
        this.shadow = shadow;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
