/*
 * A desired-state mute request for one device under a station, holding userId, setType,
 * silenceTime, shadow and time as strings. It extends BaseDesiredBean so it can be the desired
 * part of a StateBean.
 */
package com.evvera.iot.ams.bean;

public class WaterMuteDesiredBean extends BaseDesiredBean{

    private String shadow;
    private String stationSN;
    private String deviceSN;
    private String userId;
    private String setType;
    /**
     * Stored exactly as given; no unit or range is checked here.
     */
    private String silenceTime;
    private String time;

    /**
     * As in TempHumidityMuteDesiredBean, userId is printed under the key mute, so mute='u1' in a
     * log line means userId u1; the other fields print under their own names.
     */
    @Override
    public String toString() {
        return "WaterMuteDesiredBean{" +
                "shadow='" + shadow + '\'' +
                ", stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", mute='" + userId + '\'' +
                ", setType='" + setType + '\'' +
                ", silenceTime='" + silenceTime + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getSetType() {
        return setType;
    }

    public String getShadow() {
        return shadow;
    }

    public String getSilenceTime() {
        return silenceTime;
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

    public void setSetType(String setType) {
        this.setType = setType;
    }

    public void setShadow(String shadow) {
        this.shadow = shadow;
    }

    public void setSilenceTime(String silenceTime) {
        this.silenceTime = silenceTime;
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
