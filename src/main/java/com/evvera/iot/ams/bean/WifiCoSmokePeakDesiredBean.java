/*
 * A desired-state request for one device under a station, with isReset, shadow, user id and time
 * held as strings. It extends BaseDesiredBean so it fits the desired part of a StateBean.
 */
package com.evvera.iot.ams.bean;

public class WifiCoSmokePeakDesiredBean extends BaseDesiredBean {

    private String shadow;
    private String stationSN;
    private String deviceSN;
    private String userId;
    private String time;
    /**
     * Kept as a string; no boolean parsing happens here.
     */
    private String isReset;

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getIsReset() {
        return isReset;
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

    public void setIsReset(String isReset) {
        this.isReset = isReset;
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

    /**
     * The text is labelled SmokeTestDesiredBean and covers only shadow, the two serials and
     * userId; time and isReset must be read through their getters.
     */
    @Override
    public String toString() {
        return "SmokeTestDesiredBean{" +
                "shadow='" + shadow + '\'' +
                ", stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
