/*
 * Serializable record of a motion report for one device under a station: the device type, a moved
 * flag and a time, all kept as strings with no conversion.
 */
package com.evvera.iot.bean.shadow;

import java.io.Serializable;

public class MotionChangeShadowBean implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -4454599954978409158L;
    private String stationSN;  //网关编号
    private String deviceSN;   //设备编号
    private String devType;    //设备类型
    /**
     * isMoved is a String rather than a boolean, so whatever text the source supplies is kept
     * as-is.
     */
    private String isMoved;    //是否移动
    private String time;       //当前时间

    /**
     * Prints all five fields in declaration order; a null field appears as the text null between
     * the quotes.
     */
    @Override
    public String toString() {
        return "MotionChangeShadowBean{" +
                "stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", devType='" + devType + '\'' +
                ", isMoved='" + isMoved + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    public String getDevType() {
        return devType;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getIsMoved() {
        return isMoved;
    }

    public String getStationSN() {
        return stationSN;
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

    public void setIsMoved(String isMoved) {
        this.isMoved = isMoved;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
