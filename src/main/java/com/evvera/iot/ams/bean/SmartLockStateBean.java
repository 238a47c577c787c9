/*
 * Lock state flags, multiPwordError, notClosed and openFault, kept as strings and tagged with the
 * station and device serials they belong to, with plain getters and setters only. Every field
 * starts null and stays null until its setter runs; nothing here parses or checks the string
 * values.
 */
package com.evvera.iot.ams.bean;

import java.io.Serializable;

public class SmartLockStateBean implements Serializable {

    private String multiPwordError;
    private String notClosed;
    private String openFault;
    private String stationSN;
    private String deviceSN;

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getMultiPwordError() {
        return multiPwordError;
    }

    public String getNotClosed() {
        return notClosed;
    }

    public String getOpenFault() {
        return openFault;
    }

    public String getStationSN() {
        return stationSN;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setMultiPwordError(String multiPwordError) {
        this.multiPwordError = multiPwordError;
    }

    public void setNotClosed(String notClosed) {
        this.notClosed = notClosed;
    }

    public void setOpenFault(String openFault) {
        this.openFault = openFault;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }
}
