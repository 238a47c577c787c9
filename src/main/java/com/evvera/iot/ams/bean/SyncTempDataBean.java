/*
 * A desired-state request naming one station and a list of device serials, with source, report,
 * reportDst and timeoutM settings plus shadow, user id and time strings. Unlike the single-device
 * beans alongside it, deviceSN is a list, so one request can cover several devices.
 */
package com.evvera.iot.ams.bean;

import java.util.List;

public class SyncTempDataBean extends BaseDesiredBean{

    private String shadow;
    private String stationSN;
    private String userId;
    private String time;
    private String source;
    private String report;
    private String reportDst;
    private String timeoutM;
    /**
     * The list is stored and returned as the same reference, so changes the caller makes after
     * setDeviceSN show up in this bean; null and empty lists are both accepted.
     */
    private List<String> deviceSN;

    public List<String> getDeviceSN() {
        return deviceSN;
    }

    public String getReport() {
        return report;
    }

    public String getReportDst() {
        return reportDst;
    }

    public String getShadow() {
        return shadow;
    }

    public String getSource() {
        return source;
    }

    public String getStationSN() {
        return stationSN;
    }

    public String getTime() {
        return time;
    }

    public String getTimeoutM() {
        return timeoutM;
    }

    public String getUserId() {
        return userId;
    }

    public void setDeviceSN(List<String> deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public void setReportDst(String reportDst) {
        this.reportDst = reportDst;
    }

    public void setShadow(String shadow) {
        this.shadow = shadow;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeoutM(String timeoutM) {
        this.timeoutM = timeoutM;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
