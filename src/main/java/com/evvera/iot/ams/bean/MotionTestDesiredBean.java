/*
 * Holds the five String values of a motion test request: the station and device serials, the
 * device type, a testIR value and a shadow value. Each stays null until set and is returned as
 * stored.
 */
package com.evvera.iot.ams.bean;

public class MotionTestDesiredBean extends BaseDesiredBean {

    private String shadow;
    private String stationSN;
    private String deviceSN;
    private String devType;
    private String testIR;

    /**
     * All five fields are printed in declaration order, with unset ones shown as null.
     */
    @Override
    public String toString() {
        return "MotionTestDesiredBean{" +
                "shadow='" + shadow + '\'' +
                ", stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", devType='" + devType + '\'' +
                ", testIR='" + testIR + '\'' +
                '}';
    }

    public String getDevType() {
        return devType;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getShadow() {
        return shadow;
    }

    public String getStationSN() {
        return stationSN;
    }

    public String getTestIR() {
        return testIR;
    }

    public void setDevType(String devType) {
        this.devType = devType;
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

    public void setTestIR(String testIR) {
        this.testIR = testIR;
    }
}
