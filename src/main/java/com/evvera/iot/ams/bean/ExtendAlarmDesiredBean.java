/*
 * Holds one extended-alarm record as ten plain String fields, each read and written only through
 * its own getter and setter, with no checks and no conversion. Every field stays null until its
 * setter runs, and calling a setter again replaces the earlier value. toString builds a one-line
 * summary for logs.
 */
package com.evvera.iot.ams.bean;

import androidx.annotation.NonNull;

public class ExtendAlarmDesiredBean extends BaseDesiredBean {

    private String type;
    private String stationSN;
    private String deviceSN;
    private String isAlarm;
    private String alarmSource;
    private String time;
    private String temperature;
    private String humidity;
    private String tRange;
    private String hRange;


    /**
     * Only type, stationSN, deviceSN, isAlarm, alarmSource and time appear in the summary.
     * Temperature, humidity, tRange and hRange are left out, so they will not show in any log
     * built from this method. A field that was never set prints as the word null, because string
     * concatenation turns a null reference into that text.
     */
    @Override
    @NonNull
    public String toString() {
        return "ExtendAlarmDesiredBean{" +
                "type='" + type + '\'' +
                ", stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", isAlarm='" + isAlarm + '\'' +
                ", alarmSource='" + alarmSource + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    public String getAlarmSource() {
        return alarmSource;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getIsAlarm() {
        return isAlarm;
    }

    public String getStationSN() {
        return stationSN;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String gethRange() {
        return hRange;
    }

    public String gettRange() {
        return tRange;
    }

    public void setAlarmSource(String alarmSource) {
        this.alarmSource = alarmSource;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setIsAlarm(String isAlarm) {
        this.isAlarm = isAlarm;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void sethRange(String hRange) {
        this.hRange = hRange;
    }

    public void settRange(String tRange) {
        this.tRange = tRange;
    }

}
