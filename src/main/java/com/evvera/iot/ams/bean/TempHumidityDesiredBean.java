/*
 * A desired-state request carrying a device's temperature and humidity alarm settings:
 * continueAlarm, alarmEnable, alarmVol, alarmTone, tempUnit, tAdjust and hAdjust as strings, plus
 * tRange as floats and hRange as ints. The accessors for tAdjust, hAdjust, tRange and hRange keep
 * the lower-case single-letter prefix, as in gettRange and sethAdjust, so look them up under those
 * spellings.
 */
package com.evvera.iot.ams.bean;

public class TempHumidityDesiredBean extends BaseDesiredBean {

    private String shadow;
    private String stationSN;
    private String deviceSN;
    private String continueAlarm;
    private String alarmEnable;
    private String alarmVol;
    private String alarmTone;
    private String tempUnit;
    private String tAdjust;
    private String hAdjust;
    /**
     * Held as float[] while hRange is int[], so only this array can carry fractional values, e.g.
     * 20.5 fits here but not in hRange; no array length is checked.
     */
    private float[] tRange;
    private int[] hRange;

    /**
     * The text covers the ten string fields in declaration order; tRange and hRange are not part
     * of it, so read them through their getters when inspecting a bean.
     */
    @Override
    public String toString() {
        return "TempHumidityDesiredBean{" +
                "shadow='" + shadow + '\'' +
                ", stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", continueAlarm='" + continueAlarm + '\'' +
                ", alarmEnable='" + alarmEnable + '\'' +
                ", alarmVol='" + alarmVol + '\'' +
                ", alarmTone='" + alarmTone + '\'' +
                ", tempUnit='" + tempUnit + '\'' +
                ", tAdjust='" + tAdjust + '\'' +
                ", hAdjust='" + hAdjust + '\'' +
                '}';
    }

    public String getAlarmEnable() {
        return alarmEnable;
    }

    public String getAlarmTone() {
        return alarmTone;
    }

    public String getAlarmVol() {
        return alarmVol;
    }

    public String getContinueAlarm() {
        return continueAlarm;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getShadow() {
        return shadow;
    }

    public String getStationSN() {
        return stationSN;
    }

    public String getTempUnit() {
        return tempUnit;
    }

    public String gethAdjust() {
        return hAdjust;
    }

    public int[] gethRange() {
        return hRange;
    }

    public String gettAdjust() {
        return tAdjust;
    }

    public float[] gettRange() {
        return tRange;
    }

    public void setAlarmEnable(String alarmEnable) {
        this.alarmEnable = alarmEnable;
    }

    public void setAlarmTone(String alarmTone) {
        this.alarmTone = alarmTone;
    }

    public void setAlarmVol(String alarmVol) {
        this.alarmVol = alarmVol;
    }

    public void setContinueAlarm(String continueAlarm) {
        this.continueAlarm = continueAlarm;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setShadow(String shadow) {
        this.shadow = shadow;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    public void setTempUnit(String tempUnit) {
        this.tempUnit = tempUnit;
    }

    public void sethAdjust(String hAdjust) {
        this.hAdjust = hAdjust;
    }

    /**
     * The array is stored and returned by reference, so a caller editing its elements after
     * sethRange changes what this bean holds; the same holds for settRange.
     */
    public void sethRange(int[] hRange) {
        this.hRange = hRange;
    }

    public void settAdjust(String tAdjust) {
        this.tAdjust = tAdjust;
    }

    public void settRange(float[] tRange) {
        this.tRange = tRange;
    }
}
