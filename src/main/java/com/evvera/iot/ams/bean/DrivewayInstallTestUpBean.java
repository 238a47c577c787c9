/*
 * Serializable holder for one device's install-test result: type, station and device serials, a
 * test value, a test time and a message time. All are strings with plain accessors, and toString
 * lists all six. Unlike DrivewayInstallTestBean, it carries a single device serial and no list of
 * notices.
 */
package com.evvera.iot.ams.bean;

import java.io.Serializable;

public class DrivewayInstallTestUpBean implements Serializable {
    private String type;
    private String stationSN;
    private String deviceSN;
    private String test;
    /**
     * testTime and time are separate strings, and nothing keeps one in step with the other or
     * checks the format of either.
     */
    private String testTime;
    private String time;
    
    @Override
    public String toString() {
        return "DrivewayInstallTestBean{" +
                "type='" + type + '\'' +
                ", stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", test='" + test + '\'' +
                ", testTime='" + testTime + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getStationSN() {
        return stationSN;
    }

    public String getTest() {
        return test;
    }

    public String getTestTime() {
        return testTime;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    public void setTest(String test) {
        this.test = test;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }
}
