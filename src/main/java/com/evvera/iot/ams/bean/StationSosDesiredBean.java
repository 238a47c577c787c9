/*
 * A desired-state request about a station's SOS state, sosStatus and sosType, along with shadow,
 * station serial, user id and time, all stored as strings with no checks. Extending
 * BaseDesiredBean lets it travel inside a StateBean as the desired part of an update.
 */
package com.evvera.iot.ams.bean;

public class StationSosDesiredBean extends BaseDesiredBean{

    private String shadow;
    private String sosStatus;
    /**
     * Kept separate from sosStatus; the two can be set in any order and nothing here relates them.
     */
    private String sosType;
    private String stationSN;
    private String userId;
    private String time;

    public String getShadow() {
        return shadow;
    }

    public String getSosStatus() {
        return sosStatus;
    }

    public String getSosType() {
        return sosType;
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

    public void setShadow(String shadow) {
        this.shadow = shadow;
    }

    public void setSosStatus(String sosStatus) {
        this.sosStatus = sosStatus;
    }

    public void setSosType(String sosType) {
        this.sosType = sosType;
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
