/*
 * A desired-state request for a smoke test held as plain strings: shadow, station and device
 * serials, user id, time and userParam. Extending BaseDesiredBean lets it be placed in a StateBean
 * as the desired part of an update.
 */
package com.evvera.iot.ams.bean;

public class SmokeTestDesiredBean extends BaseDesiredBean {

    private String shadow;
    private String stationSN;
    private String deviceSN;
    private String userId;
    private String time;
    /**
     * Free-form string passed through exactly as set; no format is imposed here.
     */
    private String userParam;

    public String getDeviceSN() {
        return deviceSN;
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

    public String getUserParam() {
        return userParam;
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

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserParam(String userParam) {
        this.userParam = userParam;
    }

    /**
     * Every field is printed in declaration order, so a field never set shows as the text null,
     * e.g. userParam='null'.
     */
    @Override
    public String toString() {
        return "SmokeTestDesiredBean{" +
                "shadow='" + shadow + '\'' +
                ", stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", userId='" + userId + '\'' +
                ", time='" + time + '\'' +
                ", userParam='" + userParam + '\'' +
                '}';
    }
}
