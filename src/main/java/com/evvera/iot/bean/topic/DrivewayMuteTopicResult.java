/*
 * Carries a mute-state message for one device on a station: who made the change, the user, the
 * time and the mute value, all as Strings. It is filled through setters and read through getters,
 * with no checks or derived values.
 */
package com.evvera.iot.bean.topic;

import java.io.Serializable;

public class DrivewayMuteTopicResult implements Serializable {
    /**
     * Fixed serialization id, also exposed by getSerialVersionUID; changing it makes earlier
     * serialized instances unreadable.
     */
    private static final long serialVersionUID = 924760939722920709L;

    private String type;
    private String stationSN;
    private String deviceSN;
    private String who;
    private String userId;
    private String time;
    /**
     * Kept as text rather than a boolean, so any value received is stored unchanged.
     */
    private String mute;

    @Override
    public String toString() {
        return "DrivewayMuteTopicResult{" +
                "type='" + type + '\'' +
                ", stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", who='" + who + '\'' +
                ", userId='" + userId + '\'' +
                ", time='" + time + '\'' +
                ", mute='" + mute + '\'' +
                '}';
    }

    /**
     * Static, so it is called on the class and returns the same constant no matter which instance
     * exists.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getMute() {
        return mute;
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

    public void setMute(String mute) {
        this.mute = mute;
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
