/*
 * The firmware update state of a station as read from its ota shadow: station serial, status
 * (START, IN_PROGRESS, REBOOT, SUCCEEDED, FAILED, REJECTED, NORMALWORK or TIMEOUT), the firmware
 * version and the device serial.
 */
package com.evvera.iot.bean.topic;

public class StationUpdateTopicResult {
    private String stationSN;
    private String status;
    private String deviceSN;
    private String swVersion;

    public StationUpdateTopicResult() {
    }

    public StationUpdateTopicResult(String stationSN, String status, String deviceSN) {
        this.stationSN = stationSN;
        this.status = status;
        this.deviceSN = deviceSN;
    }

    public String getStationSN() {
        return stationSN;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public String getSwVersion() {
        return swVersion;
    }

    public void setSwVersion(String swVersion) {
        this.swVersion = swVersion;
    }

    @Override
    public String toString() {
        return "StationUpdateTopicResult{" +
                "stationSN='" + stationSN + '\'' +
                ", status='" + status + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", swVersion='" + swVersion + '\'' +
                '}';
    }
}
