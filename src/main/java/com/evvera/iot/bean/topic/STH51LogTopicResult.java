/*
 * A log report of temperature/humidity sensors on a station: station serial, source, whether it is
 * the last part, its time and one Data entry (device serial and type) per sensor that logged.
 */
package com.evvera.iot.bean.topic;

import java.util.List;

public class STH51LogTopicResult {
    private String stationSN;
    private String source;
    private String isEnd;
    private String time;
    private List<Data> data;

    public String getStationSN() {
        return stationSN;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(String isEnd) {
        this.isEnd = isEnd;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private String deviceSN;
        private String type;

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
    }
}
