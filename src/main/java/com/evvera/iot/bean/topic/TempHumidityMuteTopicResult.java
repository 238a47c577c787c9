/*
 * A mute report of a temperature/humidity sensor: station and device serial.
 */
package com.evvera.iot.bean.topic;

/**
 * Both serials stay null until their setters run, since the class has only the implicit
 * no-argument constructor.
 */
public class TempHumidityMuteTopicResult {
    private String stationSN;
    private String deviceSN;

    public String getStationSN() {
        return stationSN;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    @Override
    public String toString() {
        // String concatenation turns a null serial into the text null inside the quotes, so an
        // unset field prints as stationSN='null'.
        return "TempHumidityMuteTopicResult{" +
                "stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                '}';
    }
}
