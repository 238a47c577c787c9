/*
 * Serializable record of a smoke sensor self-test report: station and device serials, the user id,
 * a selfTest value and the time of the operation, all as strings. No field is validated or
 * converted, so callers receive exactly what was deserialized or set.
 */
package com.evvera.iot.bean.shadow;

import java.io.Serializable;

public class SmokeCheckSelfUpShadowBean implements Serializable {

    /**
     * Fixed so that serialized instances stay compatible across class changes.
     */
    private static final long serialVersionUID = 91212479403110071L;

    private String stationSN; //网关sn号
    private String deviceSN;  //设备sn号
    private String userId; //用户ID
    private String selfTest;
    private String time; //操作发生时间

    /**
     * All five fields appear in the output in declaration order.
     */
    @Override
    public String toString() {
        return "SmokeCheckSelfUpShadowBean{" +
                "stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", userId='" + userId + '\'' +
                ", selfTest='" + selfTest + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getSelfTest() {
        return selfTest;
    }

    public String getStationSN() {
        return stationSN;
    }

    public String getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setSelfTest(String selfTest) {
        this.selfTest = selfTest;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
