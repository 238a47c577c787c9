/*
 * A mute report of a water leak sensor: station and device serial and the mute type.
 */
package com.evvera.iot.bean.topic;

public class WaterMuteTopicResult {
    private String stationSN;
    private String deviceSN;
    /**
     * The mute type is kept as raw text; nothing here checks or converts it, so any value passed
     * to setType comes back unchanged from getType and toString.
     */
    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Null fields print as the text null between the quotes, for example type='null', because
        // string concatenation converts null that way.
        return "WaterMuteTopicResult{" +
                "stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
