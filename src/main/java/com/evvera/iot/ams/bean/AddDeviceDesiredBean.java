/*
 * Holds the four string values of an add-device request as a BaseDesiredBean subtype, with plain
 * getters and setters and a toString that prints every field. Nothing is checked or converted, so
 * each field stays null until its setter runs and accepts any string, including an empty one.
 */
package com.evvera.iot.ams.bean;

public class AddDeviceDesiredBean extends BaseDesiredBean {
    private String shadow;
    private String stationSN;
    private String devType;
    private String timeOut;

    public String getDevType() {
        return devType;
    }

    public String getShadow() {
        return shadow;
    }

    public String getStationSN() {
        return stationSN;
    }

    public String getTimeOut() {
        return timeOut;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setShadow(String shadow) {
        this.shadow = shadow;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    public void setTimeOut(String timeOut) {
        this.timeOut = timeOut;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so an unset timeOut prints as timeOut='null' and
        // an empty one as timeOut=''.
        return "AddDeviceDesiredBean{" +
                "shadow='" + shadow + '\'' +
                ", stationSN='" + stationSN + '\'' +
                ", devType='" + devType + '\'' +
                ", timeOut='" + timeOut + '\'' +
                '}';
    }
}
