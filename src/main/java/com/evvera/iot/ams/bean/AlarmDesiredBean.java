/*
 * Carries the station serial, shadow, cancel time and user id of an alarm request as a
 * BaseDesiredBean subtype with plain accessors. All four are free-form strings that stay null
 * until set, and nothing here parses or validates them.
 */
package com.evvera.iot.ams.bean;

public class AlarmDesiredBean extends BaseDesiredBean {
    private String stationSN;
    private String shadow;
    /**
     * cancelTime is stored as text and never parsed here, so its format is whatever the caller
     * supplies.
     */
    private String cancelTime;

    private String userId;

    public String getCancelTime() {
        return cancelTime;
    }

    public String getShadow() {
        return shadow;
    }

    public String getStationSN() {
        return stationSN;
    }

    public String getUserId() {
        return userId;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setShadow(String shadow) {
        this.shadow = shadow;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "AlarmDesiredBean{" +
                "stationSN='" + stationSN + '\'' +
                ", shadow='" + shadow + '\'' +
                ", cancelTime='" + cancelTime + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
