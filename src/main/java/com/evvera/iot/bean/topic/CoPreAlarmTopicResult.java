/*
 * Holds a CO pre-alarm message from a station about one device, keeping every value as an unparsed
 * String. It shares the CO, timing and alarm-state fields of AlarmTopicResult but has no
 * temperature, humidity, range or notification fields. It is filled through setters and read
 * through getters, with no derived values.
 */
package com.evvera.iot.bean.topic;

import java.io.Serializable;

public class CoPreAlarmTopicResult implements Serializable {
    /**
     * Same number as AlarmTopicResult. That works because Java compares the value only against the
     * same class; changing it breaks reading of earlier serialized forms.
     */
    private static final long serialVersionUID = 924760939722920706L;
    private String type;
    private String stationSN;
    private String deviceSN;
    private String dismantle;
    private String isAlarm;
    private String entryDelay;
    private String time;
    /**
     * The reading and its level are separate Strings, and nothing here keeps them consistent with
     * each other.
     */
    private String coPpm;
    private String coLevel;
    private String standard;
    private String alarmStatus;
    private String continueAlarm;
    private String silenceTime;
    private String setType;
    private String reAlarm;

    @Override
    public String toString() {
        // Lists the identity, time and alarm-state fields; coPpm, coLevel, standard, silenceTime,
        // setType and reAlarm are not part of the output, so logs of this object do not show them.
        return "AlarmTopicResult{" +
                "type='" + type + '\'' +
                ", stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", dismantle='" + dismantle + '\'' +
                ", isAlarm='" + isAlarm + '\'' +
                ", entryDelay='" + entryDelay + '\'' +
                ", time='" + time + '\'' +
                ", alarmStatus='" + alarmStatus + '\'' +
                ", continueAlarm='" + continueAlarm + '\'' +
                '}';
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

    public String getIsAlarm() {
        return isAlarm;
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

    /**
     * Unlike AlarmTopicResult.getTime, this returns null as is when no time was set.
     */
    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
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

    public void setIsAlarm(String isAlarm) {
        this.isAlarm = isAlarm;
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

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }
}
