/*
 * A desired-state mute request for one device under a station, with userId, type, who, muteType,
 * shadow and time kept as strings. It extends BaseDesiredBean so it can be the desired part of a
 * StateBean.
 */
package com.evvera.iot.ams.bean;

public class TempHumidityMuteDesiredBean extends BaseDesiredBean {

    private String shadow;
    private String stationSN;
    private String deviceSN;
    private String userId;
    /**
     * type, who and muteType are three separate strings; nothing here relates or checks them.
     */
    private String type;
    private String who;
    private String muteType;
    private String time;

    /**
     * The text starts with the label WaterMuteDesiredBean and shows userId under the key mute,
     * e.g. a userId of u1 appears as mute='u1', so search log lines accordingly.
     */
    @Override
    public String toString() {
        return "WaterMuteDesiredBean{" +
                "shadow='" + shadow + '\'' +
                ", stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", mute='" + userId + '\'' +
                ", type='" + type + '\'' +
                ", who='" + who + '\'' +
                ", muteType='" + muteType + '\'' +
                ", time='" + time + '\'' +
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

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getWho() {
        return who;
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

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWho(String who) {
        this.who = who;
    }
}
