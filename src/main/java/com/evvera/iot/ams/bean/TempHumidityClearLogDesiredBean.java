/*
 * A desired-state request for one device under a station, with requestId, deleteData, shadow and
 * time kept as strings and set through plain setters. It extends BaseDesiredBean so it can be the
 * desired part of a StateBean.
 */
package com.evvera.iot.ams.bean;

public class TempHumidityClearLogDesiredBean extends BaseDesiredBean {

    private String shadow;
    private String stationSN;
    private String deviceSN;
    private String requestId;
    private String deleteData;
    private String time;

    /**
     * The text starts with the label TempHumidityDesiredBean, so log lines from this bean carry
     * that name; all six fields follow in declaration order, with unset ones printed as null.
     */
    @Override
    public String toString() {
        return "TempHumidityDesiredBean{" +
                "shadow='" + shadow + '\'' +
                ", stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", requestId='" + requestId + '\'' +
                ", deleteData='" + deleteData + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    public String getDeleteData() {
        return deleteData;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getShadow() {
        return shadow;
    }

    public String getStationSN() {
        return stationSN;
    }

    public String getTime() {
        return time;
    }

    public void setDeleteData(String deleteData) {
        this.deleteData = deleteData;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setShadow(String shadow) {
        this.shadow = shadow;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
