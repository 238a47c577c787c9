/*
 * Holds a reply on whether a device may be added: shadow, station and device serials, and an
 * isAllow value. All are strings with plain accessors under BaseDesiredBean.
 */
package com.evvera.iot.ams.bean;

public class AllowAddDesiredBean extends BaseDesiredBean {
    private String shadow;
    private String stationSN;
    private String deviceSN;
    /**
     * isAllow is a String rather than a boolean, so callers compare its text, and its accessors
     * are getIsAllow and setIsAllow rather than the isX form used for booleans.
     */
    private String isAllow;

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getIsAllow() {
        return isAllow;
    }

    public String getShadow() {
        return shadow;
    }

    public String getStationSN() {
        return stationSN;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setIsAllow(String isAllow) {
        this.isAllow = isAllow;
    }

    public void setShadow(String shadow) {
        this.shadow = shadow;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    @Override
    public String toString() {
        return "AllowAddDesiredBean{" + "shadow='" + shadow + '\'' + ", stationSN='" + stationSN + '\'' + ", deviceSN='" + deviceSN + '\'' + ", isAllow='" + isAllow + '\'' + '}';
    }
}
