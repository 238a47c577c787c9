/*
 * Holds a six-field mute request for a device, naming the station and device serials, the user,
 * the mute type, a time value and a shadow value, all kept as plain text.
 */
package com.evvera.iot.ams.bean;

public class MuteDesiredBean extends BaseDesiredBean {

    private String shadow;
    private String stationSN;
    private String deviceSN;
    private String muteType;
    private String time;
    private String userId;


    /**
     * The summary prints shadow, the serials, userId and muteType but not time, so a value set
     * through setTime will not appear in logs built from this method.
     */
    @Override
    public String toString() {
        return "MuteDesiredBean{" +
                "shadow='" + shadow + '\'' +
                ", stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", userId='" + userId + '\'' +
                ", muteType='" + muteType + '\'' +
                '}';
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getMuteType() {
        return muteType;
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

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setMuteType(String muteType) {
        this.muteType = muteType;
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
