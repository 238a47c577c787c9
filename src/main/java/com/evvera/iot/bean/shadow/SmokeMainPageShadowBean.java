/*
 * Holds the main page state of a smoke sensor: identity, Wi-Fi signal, carbon monoxide readings
 * and peak, alarm and mute status, battery, several time values and an end-of-life flag. Every
 * value is a string kept exactly as received, with no parsing, so numeric fields such as the ppm
 * readings must be converted by callers. getTime is the one accessor that changes state, replacing
 * a null time with an empty string.
 */
package com.evvera.iot.bean.shadow;

import java.io.Serializable;

/**
 * 烟感 影子 主状态Bean
 */

public class SmokeMainPageShadowBean implements Serializable {

    /**
     * Changing this constant breaks deserialization of instances written with the current value.
     */
    private static final long serialVersionUID = -6064755232672895322L;
    private String type;
    private String stationSN;// 网关编号
    private String deviceSN;  // 烟感编号
    private String wifiRssi;  // Wi-Fi 信号
    private String coPpmPeak; // CO PPM 峰值
    private String coPpmPeakTime;   // CO PPM 峰值时间
    private String coPpm;   // 当前CO PPM
    private String coLevel;  // CO 级别
    private String coEventId; // CO 事件id
    private String alarmStatus; // 报警状态
    private String muteStatus; // 静音状态
    private String standard;
    private String batInfo;
    private String time;
    private String onlineTime;
    private String utcTime;
    private String isLifeEnd;

    /**
     * Only type, stationSN, wifiRssi, batInfo, time, onlineTime and utcTime are printed. deviceSN,
     * the CO fields, alarm, mute, standard and isLifeEnd are left out and must be logged
     * separately when needed.
     */
    @Override
    public String toString() {
        return "SmokeMainPageShadowBean{" +
                "type='" + type + '\'' +
                ", stationSN='" + stationSN + '\'' +
                ", wifiRssi='" + wifiRssi + '\'' +
                ", batInfo='" + batInfo + '\'' +
                ", time='" + time + '\'' +
                ", onlineTime='" + onlineTime + '\'' +
                ", utcTime='" + utcTime + '\'' +
                '}';
    }

    public String getAlarmStatus() {
        return alarmStatus;
    }

    public String getBatInfo() {
        return batInfo;
    }

    public String getCoEventId() {
        return coEventId;
    }

    public String getCoLevel() {
        return coLevel;
    }

    public String getCoPpm() {
        return coPpm;
    }

    public String getCoPpmPeak() {
        return coPpmPeak;
    }

    public String getCoPpmPeakTime() {
        return coPpmPeakTime;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getMuteStatus() {
        return muteStatus;
    }

    public String getStandard() {
        return standard;
    }

    public String getStationSN() {
        return stationSN;
    }

    /**
     * Never returns null: a null time is replaced by "" and stored, so afterwards the field itself
     * is "" and toString prints it empty instead of null. A non-null time, including one set later
     * through setTime, passes through unchanged.
     */
    public String getTime() {
        if (time == null) {
            time = "";
        }
        return time;
    }

    public String getType() {
        return type;
    }

    public String getWifiRssi() {
        return wifiRssi;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public String getUtcTime() {
        return utcTime;
    }

    /**
     * Returned as stored; null means the value was never set, since no default is applied here.
     */
    public String getIsLifeEnd() {
        return isLifeEnd;
    }

    public void setAlarmStatus(String alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public void setBatInfo(String batInfo) {
        this.batInfo = batInfo;
    }

    public void setCoEventId(String coEventId) {
        this.coEventId = coEventId;
    }

    public void setCoLevel(String coLevel) {
        this.coLevel = coLevel;
    }

    public void setCoPpm(String coPpm) {
        this.coPpm = coPpm;
    }

    public void setCoPpmPeak(String coPpmPeak) {
        this.coPpmPeak = coPpmPeak;
    }

    public void setCoPpmPeakTime(String coPpmPeakTime) {
        this.coPpmPeakTime = coPpmPeakTime;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setMuteStatus(String muteStatus) {
        this.muteStatus = muteStatus;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWifiRssi(String wifiRssi) {
        this.wifiRssi = wifiRssi;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setUtcTime(String utcTime) {
        this.utcTime = utcTime;
    }

    public void setIsLifeEnd(String isLifeEnd) {
        this.isLifeEnd = isLifeEnd;
    }
}
