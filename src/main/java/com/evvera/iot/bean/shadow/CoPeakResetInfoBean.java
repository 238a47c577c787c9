/*
 * One device entry of a CO peak reset report in a shadow: the station, the device serial (the
 * entry's key) and the reset result ("0" when the peak was reset).
 */
package com.evvera.iot.bean.shadow;

public class CoPeakResetInfoBean {
    private String stationSN;
    private String deviceSN;
    private String resetResult;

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

    public String getResetResult() {
        return resetResult;
    }

    public void setResetResult(String resetResult) {
        this.resetResult = resetResult;
    }

    @Override
    public String toString() {
        return "CoPeakResetInfoBean{" +
                "stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", resetResult='" + resetResult + '\'' +
                '}';
    }
}
