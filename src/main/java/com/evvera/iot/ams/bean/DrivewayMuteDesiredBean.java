/*
 * Holds a mute request for one device as a BaseDesiredBean subtype: shadow, serials, type, user
 * id, who, a mute value and a time. All are strings that are set and read back unchanged, and
 * toString prints every field in single quotes.
 */
package com.evvera.iot.ams.bean;

public class DrivewayMuteDesiredBean extends BaseDesiredBean {

    private String shadow;
    private String stationSN;
    private String type;
    private String deviceSN;
    private String userId;
    /**
     * who accepts any string, and no set of allowed values is enforced here.
     */
    private String who;
    private String mute;
    private String time;

    @Override
    public String toString() {
        // Fields are printed in a different order from their declaration, with deviceSN and userId
        // before type, so log lines do not follow the field list above.
        return "WaterMuteDesiredBean{" +
                "shadow='" + shadow + '\'' +
                ", stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", userId='" + userId + '\'' +
                ", type='" + type + '\'' +
                ", who='" + who + '\'' +
                ", mute='" + mute + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getMute() {
        return mute;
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

    public void setMute(String mute) {
        this.mute = mute;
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
