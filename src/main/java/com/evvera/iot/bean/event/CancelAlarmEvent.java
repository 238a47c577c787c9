/*
 * Names the device, station and user an alarm-clear notice refers to. All three strings start null
 * and are filled only by the setters.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

/**
 * ipc解除通知的广播
 */
public class CancelAlarmEvent implements Serializable {

    private static final long serialVersionUID = 7119669918747101306L;
    private String deviceSn;
    private String stationSn;
    private String userId;

    @Override
    public String toString() {
        // Log output covers userId and stationSn only, so deviceSn has to be read through
        // getDeviceSn when tracing.
        return "CancelAlarmEvent{" +
                "userId='" + userId + '\'' +
                ", stationSn='" + stationSn + '\'' +
                '}';
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getStationSn() {
        return stationSn;
    }

    public String getUserId() {
        return userId;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setStationSn(String stationSn) {
        this.stationSn = stationSn;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
