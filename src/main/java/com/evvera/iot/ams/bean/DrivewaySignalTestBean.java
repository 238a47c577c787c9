/*
 * Serializable result of a signal test for one device. It carries the station and device serials,
 * a device type, up and down RF levels, a test status, two validity flags and a time. Every value
 * is an unparsed string set and read through plain accessors, and toString prints all nine in
 * declaration order. It does not extend BaseDesiredBean.
 */
package com.evvera.iot.ams.bean;

import java.io.Serializable;

public class DrivewaySignalTestBean implements Serializable {
    private String stationSN;
    private String deviceSN;
    private String devType;
    /**
     * rfLevelUp and rfLevelDown are text, so comparing levels requires parsing first, because as
     * strings "100" sorts before "99".
     */
    private String rfLevelUp;
    private String rfLevelDown;
    /**
     * testStatus is free text with no fixed set of values checked here.
     */
    private String testStatus;
    /**
     * isValid and signalIsGood are independent strings, and nothing derives either one from the
     * other or from the RF levels.
     */
    private String isValid;
    private String signalIsGood;
    private String time;


    @Override
    public String toString() {
        return "DrivewaySignalTestBean{" +
                ", stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", devType='" + devType + '\'' +
                ", rfLevelUp='" + rfLevelUp + '\'' +
                ", rfLevelDown='" + rfLevelDown + '\'' +
                ", testStatus='" + testStatus + '\'' +
                ", isValid='" + isValid + '\'' +
                ", signalIsGood='" + signalIsGood + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    public String getDevType() {
        return devType;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getIsValid() {
        return isValid;
    }

    public String getRfLevelDown() {
        return rfLevelDown;
    }

    public String getRfLevelUp() {
        return rfLevelUp;
    }

    public String getSignalIsGood() {
        return signalIsGood;
    }

    public String getStationSN() {
        return stationSN;
    }

    public String getTestStatus() {
        return testStatus;
    }

    public String getTime() {
        return time;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public void setRfLevelDown(String rfLevelDown) {
        this.rfLevelDown = rfLevelDown;
    }

    public void setRfLevelUp(String rfLevelUp) {
        this.rfLevelUp = rfLevelUp;
    }

    public void setSignalIsGood(String signalIsGood) {
        this.signalIsGood = signalIsGood;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    public void setTestStatus(String testStatus) {
        this.testStatus = testStatus;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
