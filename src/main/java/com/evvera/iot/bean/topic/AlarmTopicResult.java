/*
 * Holds one alarm message from a station about a device, covering tamper, entry delay, CO,
 * temperature, humidity and notification settings. Most values stay as Strings exactly as
 * received, while the four range limits are primitive floats. It is filled through setters and
 * read through getters. Only getTime changes state, by turning a missing time into an empty string
 * on its first read.
 */
package com.evvera.iot.bean.topic;

import java.io.Serializable;

public class AlarmTopicResult implements Serializable {
    /**
     * Fixed so that serialized forms stay compatible across compatible edits;
     * CoPreAlarmTopicResult uses the same number, which is allowed because Java checks the value
     * per class.
     */
    private static final long serialVersionUID = 924760939722920706L;
    private String type;
    private String stationSN;
    private String deviceSN;
    private String dismantle;
    /**
     * Kept as a String, not a boolean, so whatever flag text arrives is stored as is and callers
     * must compare strings.
     */
    private String isAlarm;
    private String entryDelay;
    private String time;
    /**
     * The unit travels separately from temperature, so the temperature string alone does not say
     * which scale it is in; callers need to read both.
     */
    private String tempUnit;
    private String temperature;
    private String humidity;
    private String coPpm;
    private String coLevel;
    private String standard;
    private String alarmStatus;
    private String continueAlarm;
    private String mailNotice;
    private String alarmSource;
    /**
     * Primitive floats default to 0.0 when a message never sets them, so an unset limit cannot be
     * told apart from a real limit of 0.
     */
    private float tempRangeMin;
    private float tempRangeMax;
    private float humRangeMin;
    private float humRangeMax;
    private String silenceTime;
    private String alarmEnable;
    private String setType;
    private String reAlarm;

    /**
     * Replaces a null time with "" and stores it back, so callers never get null. As a side
     * effect, toString shows time='null' before the first call and time='' after it.
     */
    public String getTime() {
        if (time == null)
            time = "";
        return time;
    }

    @Override
    public String toString() {
        // Strings are quoted and the float ranges are not, e.g. an unset minimum prints as
        // tempRangeMin=0.0.
        return "AlarmTopicResult{" +
                "type='" + type + '\'' +
                ", stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", dismantle='" + dismantle + '\'' +
                ", isAlarm='" + isAlarm + '\'' +
                ", entryDelay='" + entryDelay + '\'' +
                ", time='" + time + '\'' +
                ", silenceTime='" + silenceTime + '\'' +
                ", setType='" + setType + '\'' +
                ", reAlarm='" + reAlarm + '\'' +
                ", coPpm='" + coPpm + '\'' +
                ", coLevel='" + coLevel + '\'' +
                ", standard='" + standard + '\'' +
                ", alarmStatus='" + alarmStatus + '\'' +
                ", continueAlarm='" + continueAlarm + '\'' +
                ", mailNotice='" + mailNotice + '\'' +
                ", alarmSource='" + alarmSource + '\'' +
                ", tempUnit='" + tempUnit + '\'' +
                ", temperature='" + temperature + '\'' +
                ", humidity='" + humidity + '\'' +
                ", tempRangeMin=" + tempRangeMin +
                ", tempRangeMax=" + tempRangeMax +
                ", humRangeMin=" + humRangeMin +
                ", humRangeMax=" + humRangeMax +
                '}';
    }

    public String getAlarmEnable() {
        return alarmEnable;
    }

    public String getAlarmSource() {
        return alarmSource;
    }

    public String getAlarmStatus() {
        return alarmStatus;
    }

    public String getCoLevel() {
        return coLevel;
    }

    public String getCoPpm() {
        return coPpm;
    }

    public String getContinueAlarm() {
        return continueAlarm;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getDismantle() {
        return dismantle;
    }

    public String getEntryDelay() {
        return entryDelay;
    }

    public float getHumRangeMax() {
        return humRangeMax;
    }

    public float getHumRangeMin() {
        return humRangeMin;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getIsAlarm() {
        return isAlarm;
    }

    public String getMailNotice() {
        return mailNotice;
    }

    public String getReAlarm() {
        return reAlarm;
    }

    public String getSetType() {
        return setType;
    }

    public String getSilenceTime() {
        return silenceTime;
    }

    public String getStandard() {
        return standard;
    }

    public String getStationSN() {
        return stationSN;
    }

    public float getTempRangeMax() {
        return tempRangeMax;
    }

    public float getTempRangeMin() {
        return tempRangeMin;
    }

    public String getTempUnit() {
        return tempUnit;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getType() {
        return type;
    }

    public void setAlarmEnable(String alarmEnable) {
        this.alarmEnable = alarmEnable;
    }

    public void setAlarmSource(String alarmSource) {
        this.alarmSource = alarmSource;
    }

    public void setAlarmStatus(String alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public void setCoLevel(String coLevel) {
        this.coLevel = coLevel;
    }

    public void setCoPpm(String coPpm) {
        this.coPpm = coPpm;
    }

    public void setContinueAlarm(String continueAlarm) {
        this.continueAlarm = continueAlarm;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setDismantle(String dismantle) {
        this.dismantle = dismantle;
    }

    public void setEntryDelay(String entryDelay) {
        this.entryDelay = entryDelay;
    }

    public void setHumRangeMax(float humRangeMax) {
        this.humRangeMax = humRangeMax;
    }

    public void setHumRangeMin(float humRangeMin) {
        this.humRangeMin = humRangeMin;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setIsAlarm(String isAlarm) {
        this.isAlarm = isAlarm;
    }

    public void setMailNotice(String mailNotice) {
        this.mailNotice = mailNotice;
    }

    public void setReAlarm(String reAlarm) {
        this.reAlarm = reAlarm;
    }

    public void setSetType(String setType) {
        this.setType = setType;
    }

    public void setSilenceTime(String silenceTime) {
        this.silenceTime = silenceTime;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    public void setTempRangeMax(float tempRangeMax) {
        this.tempRangeMax = tempRangeMax;
    }

    /**
     * No check keeps the minimum below the maximum; a minimum of 30.0 with a maximum of 10.0 is
     * stored as given.
     */
    public void setTempRangeMin(float tempRangeMin) {
        this.tempRangeMin = tempRangeMin;
    }

    public void setTempUnit(String tempUnit) {
        this.tempUnit = tempUnit;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    /**
     * Accepts null, which getTime later turns into "".
     */
    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }
}
