/*
 * Collects every setting a desired-state message can carry in one flat BaseDesiredBean subtype:
 * identifiers, sound, light, sensitivity, alarm, activation and test values, plus an optional
 * nested DevAddBean. Every value except devAdd is a string stored exactly as given, with no
 * parsing, range check or default, so any field that is never set reads back as null. Accessors
 * come in plain get/set pairs, and toString lists all twenty-three fields in declaration order.
 */
package com.evvera.iot.ams.bean;

public class DesiredBean extends BaseDesiredBean {

    private String shadow;
    /**
     * setDevAdd stores the given reference and getDevAdd returns that same object, so a change
     * made through either reference shows in both.
     */
    private DevAddBean devAdd;
    private String stationSN;
    /**
     * Volume, tone, brightness and sensitivity values are strings, so "5" is stored and printed as
     * text, and ordering them needs parsing first, because as strings "10" sorts before "9".
     */
    private String ledBrt;
    private String voiceVol;
    private String alarmVol;
    private String alarmTone;
    private String deviceSN;
    private String chirpVol;
    private String chirpTone;
    private String ledLight;
    private String detcSens;
    private String mute;
    private String continueAlarm;
    /**
     * detcSens and sensitivity are separate fields with separate accessors, so setting one leaves
     * the other unchanged.
     */
    private String sensitivity;
    private String alarmInterval;
    private String userId;
    private String activate;
    /**
     * DevAddBean has its own devType, and the two are independent: setting this one does not
     * change devAdd.getDevType(), and the reverse holds too.
     */
    private String devType;
    /**
     * time, test and testTime are three unrelated strings, and nothing keeps testTime in step with
     * time.
     */
    private String time;
    private String test;
    private String testTime;
    private String checkType;

    public String getActivate() {
        return activate;
    }

    public String getAlarmInterval() {
        return alarmInterval;
    }

    public String getAlarmTone() {
        return alarmTone;
    }

    public String getAlarmVol() {
        return alarmVol;
    }

    public String getCheckType() {
        return checkType;
    }

    public String getChirpTone() {
        return chirpTone;
    }

    public String getChirpVol() {
        return chirpVol;
    }

    public String getContinueAlarm() {
        return continueAlarm;
    }

    public String getDetcSens() {
        return detcSens;
    }

    public DevAddBean getDevAdd() {
        return devAdd;
    }

    public String getDevType() {
        return devType;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getLedBrt() {
        return ledBrt;
    }

    public String getLedLight() {
        return ledLight;
    }

    public String getMute() {
        return mute;
    }

    public String getSensitivity() {
        return sensitivity;
    }

    public String getShadow() {
        return shadow;
    }

    public String getStationSN() {
        return stationSN;
    }

    public String getTest() {
        return test;
    }

    public String getTestTime() {
        return testTime;
    }

    public String getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public String getVoiceVol() {
        return voiceVol;
    }

    public void setActivate(String activate) {
        this.activate = activate;
    }

    public void setAlarmInterval(String alarmInterval) {
        this.alarmInterval = alarmInterval;
    }

    public void setAlarmTone(String alarmTone) {
        this.alarmTone = alarmTone;
    }

    public void setAlarmVol(String alarmVol) {
        this.alarmVol = alarmVol;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public void setChirpTone(String chirpTone) {
        this.chirpTone = chirpTone;
    }

    public void setChirpVol(String chirpVol) {
        this.chirpVol = chirpVol;
    }

    public void setContinueAlarm(String continueAlarm) {
        this.continueAlarm = continueAlarm;
    }

    public void setDetcSens(String detcSens) {
        this.detcSens = detcSens;
    }

    public void setDevAdd(DevAddBean devAdd) {
        this.devAdd = devAdd;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setLedBrt(String ledBrt) {
        this.ledBrt = ledBrt;
    }

    public void setLedLight(String ledLight) {
        this.ledLight = ledLight;
    }

    public void setMute(String mute) {
        this.mute = mute;
    }

    public void setSensitivity(String sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setShadow(String shadow) {
        this.shadow = shadow;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    public void setTest(String test) {
        this.test = test;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVoiceVol(String voiceVol) {
        this.voiceVol = voiceVol;
    }

    @Override
    public String toString() {
        // The string fields are wrapped in single quotes but devAdd is appended without them, so
        // an unset devAdd prints as devAdd=null while an unset string prints as shadow='null'.
        return "DesiredBean{" +
                "shadow='" + shadow + '\'' +
                ", devAdd=" + devAdd +
                ", stationSN='" + stationSN + '\'' +
                ", ledBrt='" + ledBrt + '\'' +
                ", voiceVol='" + voiceVol + '\'' +
                ", alarmVol='" + alarmVol + '\'' +
                ", alarmTone='" + alarmTone + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", chirpVol='" + chirpVol + '\'' +
                ", chirpTone='" + chirpTone + '\'' +
                ", ledLight='" + ledLight + '\'' +
                ", detcSens='" + detcSens + '\'' +
                ", mute='" + mute + '\'' +
                ", continueAlarm='" + continueAlarm + '\'' +
                ", sensitivity='" + sensitivity + '\'' +
                ", alarmInterval='" + alarmInterval + '\'' +
                ", userId='" + userId + '\'' +
                ", activate='" + activate + '\'' +
                ", devType='" + devType + '\'' +
                ", time='" + time + '\'' +
                ", test='" + test + '\'' +
                ", testTime='" + testTime + '\'' +
                ", checkType='" + checkType + '\'' +
                '}';
    }
}
