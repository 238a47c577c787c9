/*
 * Holds a nine-field mute request for a mailbox device: the serials, the user behind it, who and
 * type, the mute kind, a time and an extra userParam value. All values are text, stored exactly as
 * passed, and stay null until set.
 */
package com.evvera.iot.ams.bean;

public class MailboxMuteDesiredBean extends BaseDesiredBean {

    private String shadow;
    private String stationSN;
    private String deviceSN;
    private String userId;
    private String type;
    private String who;
    private String muteType;
    private String time;
    /**
     * userParam is a single string, so any structure inside it must be encoded and parsed by the
     * code that sets and reads it.
     */
    private String userParam;


    /**
     * All nine fields appear in the summary, ending with time and userParam. MuteDesiredBean's
     * summary leaves time out, so the two classes' log lines are not laid out alike.
     */
    @Override
    public String toString() {
        return "MailboxMuteDesiredBean{" +
                "shadow='" + shadow + '\'' +
                ", stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", userId='" + userId + '\'' +
                ", type='" + type + '\'' +
                ", who='" + who + '\'' +
                ", muteType='" + muteType + '\'' +
                ", time='" + time + '\'' +
                ", userParam='" + userParam + '\'' +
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

    public String getUserParam() {
        return userParam;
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

    public void setUserParam(String userParam) {
        this.userParam = userParam;
    }

    public void setWho(String who) {
        this.who = who;
    }
}
