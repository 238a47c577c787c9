/*
 * Pairs a station serial with an integer online state. The int defaults to 0 and the serial to
 * null until the setters run.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

/**
 * 基站在线状态
 */
public class ConnectAddStationOnLineEvent implements Serializable {

    private static final long serialVersionUID = 7719851292882714229L;
    private int onLine;
    private String stationSn;

    public int getOnLine() {
        return onLine;
    }

    public String getStationSn() {
        return stationSn;
    }

    public void setOnLine(int onLine) {
        this.onLine = onLine;
    }

    public void setStationSn(String stationSn) {
        this.stationSn = stationSn;
    }
}
