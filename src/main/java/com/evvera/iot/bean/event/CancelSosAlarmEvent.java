/*
 * Carries only a station serial, which stays null until setStationSn runs; receivers act on the
 * type plus that one value.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

/**
 * ipc解除SOS报警的广播
 */
public class CancelSosAlarmEvent implements Serializable {

    private static final long serialVersionUID = 7119669918747101306L;
    private String stationSn;

    @Override
    public String toString() {
        return "CancelAlarmEvent{" +
                ", stationSn='" + stationSn + '\'' +
                '}';
    }


    public String getStationSn() {
        return stationSn;
    }


    public void setStationSn(String stationSn) {
        this.stationSn = stationSn;
    }
}
