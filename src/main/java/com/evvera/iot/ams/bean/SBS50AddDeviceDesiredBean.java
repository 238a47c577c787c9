/*
 * Carries an add-device request for a station. Beside shadow and the station serial, it holds the
 * device type, a device serial, a timeout and a request id, all as text that setters store
 * unchanged.
 */
package com.evvera.iot.ams.bean;

public class SBS50AddDeviceDesiredBean extends BaseDesiredBean {

    private String shadow;
    private String stationSN;
    private String devType;
    private String deviceSN;
    private String timeOut;
    private String requestId;

    /**
     * Only shadow, stationSN, devType and timeOut are printed. deviceSN and requestId are stored
     * and returned by their getters but do not appear in the summary. The text starts with the
     * label AddDeviceDesiredBean, so log searches must use that label.
     */
    @Override
    public String toString() {
        return "AddDeviceDesiredBean{" +
                "shadow='" + shadow + '\'' +
                ", stationSN='" + stationSN + '\'' +
                ", devType='" + devType + '\'' +
                ", timeOut='" + timeOut + '\'' +
                '}';
    }

    public String getDevType() {
        return devType;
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

    public String getTimeOut() {
        return timeOut;
    }

    public void setDevType(String devType) {
        this.devType = devType;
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

    public void setTimeOut(String timeOut) {
        this.timeOut = timeOut;
    }
}
