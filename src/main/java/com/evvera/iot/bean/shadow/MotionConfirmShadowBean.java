/*
 * Serializable record of a motion confirmation for one device under a station, carrying a testIR
 * value and a time beside the device type. Every field is a plain string with a getter and setter
 * and no checks.
 */
package com.evvera.iot.bean.shadow;

import java.io.Serializable;

/**
 * 移动IR 影子 确认Bean
 */

public class MotionConfirmShadowBean implements Serializable{

    /**
     * Kept fixed so that previously serialized instances still deserialize after the class
     * changes.
     */
    private static final long serialVersionUID = -4454599954978409158L;
    private String stationSN;  //网关编号
    private String deviceSN;   //设备编号
    private String devType;    //设备类型
    private String testIR;
    private String time;       //当前时间

    /**
     * Output lists all five fields in declaration order, with a null field printed as null between
     * the quotes.
     */
    @Override
    public String toString() {
        return "MotionConfirmShadowBean{" +
                "stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", devType='" + devType + '\'' +
                ", testIR='" + testIR + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    public String getDevType() {
        return devType;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getStationSN() {
        return stationSN;
    }

    public String getTestIR() {
        return testIR;
    }

    public String getTime() {
        return time;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    public void setTestIR(String testIR) {
        this.testIR = testIR;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
