/*
 * Carries the details of one alarm as a serializable value built from three kinds of event.
 * getByAlarmEvent copies every field of an AlarmEvent. The prepare and water factories go through
 * getWaterAlarmParams, which fills only the station, device, region, time, delay, smoke data,
 * status, source and subscribe fields; the mail, continue, temperature and humidity fields stay at
 * their defaults. Identity rests on five fields only, shared by equals and hashCode, so instances
 * can serve as keys or be deduplicated whatever other data they carry.
 */
package com.evvera.iot.bean.common;

import com.evvera.iot.bean.event.AlarmEvent;
import com.evvera.iot.bean.event.PrepareAlarmEvent;
import com.evvera.iot.bean.event.WaterAlarmEvent;

import java.io.Serializable;
import java.util.Objects;

public class AlarmParams implements Serializable {
    /**
     * This is a fixed value, so a stored or passed instance reads back only while the field layout
     * stays compatible; serializing also requires the coSmokeData value to be serializable or
     * null.
     */
    private static final long serialVersionUID = 768828066302133658L;
    private String stationSn;
    private String deviceSn;
    private String deviceType;
    private String mqttRegion;
    private String time;
    /**
     * Defaults to 0; only getByPrepareAlarmEvent copies a non-zero value from its event, and the
     * other factories force 0.
     */
    private int entryDelay = 0;
    private String stationType;
    private AlarmEvent.CoSmokeData coSmokeData;

    private String alarmStatus;
    /**
     * Stays false unless a factory copies it; getByPrepareAlarmEvent always sets false.
     */
    private boolean isSubscribeAlarm = false;
    private String alarmSource;

    private String mailNotice;
    private String continueAlarm;

    private String tempUnit;
    private String temperature;
    private String humidity;
    /**
     * The float ranges stay at 0.0 in params built by the prepare and water factories, because
     * getWaterAlarmParams never sets them.
     */
    private float tempRangeMin;
    private float tempRangeMax;
    private float humRangeMin;
    private float humRangeMax;
    
    /**
     * Returns null for a null event; otherwise it returns a full copy of the event's fields, with
     * entryDelay pinned to 0 whatever the event holds.
     */
    public static AlarmParams getByAlarmEvent(AlarmEvent alarmEvent){
        if(alarmEvent == null){
            return null;
        }
        AlarmParams alarmParams = new AlarmParams();
        alarmParams.setStationSn(alarmEvent.getStationSn());
        alarmParams.setDeviceSn(alarmEvent.getDeviceSn());
        alarmParams.setDeviceType(alarmEvent.getDeviceType());
        alarmParams.setMqttRegion(alarmEvent.getMqttRegion());
        alarmParams.setEntryDelay(0);
        alarmParams.setTime(alarmEvent.getTime());
        alarmParams.setStationType(alarmEvent.getStationType());
        alarmParams.setCoSmokeData(alarmEvent.getCoSmokeData());
        alarmParams.setAlarmStatus(alarmEvent.getAlarmStatus());
        alarmParams.setAlarmSource(alarmEvent.getAlarmSource());
        alarmParams.setSubscribeAlarm(alarmEvent.isSubscribeAlarm());
        alarmParams.setMailNotice(alarmEvent.getMailNotice());
        alarmParams.setContinueAlarm(alarmEvent.getContinueAlarm());
        alarmParams.setTempUnit(alarmEvent.getTempUnit());
        alarmParams.setTemperature(alarmEvent.getTemperature());
        alarmParams.setHumidity(alarmEvent.getHumidity());
        alarmParams.setTempRangeMin(alarmEvent.getTempRangeMin());
        alarmParams.setTempRangeMax(alarmEvent.getTempRangeMax());
        alarmParams.setHumRangeMin(alarmEvent.getHumRangeMin());
        alarmParams.setHumRangeMax(alarmEvent.getHumRangeMax());

        return alarmParams;
    }

    /**
     * Returns null for a null event. It keeps the event's entry delay but passes an empty alarm
     * status and source and a false subscribe flag; for example, an event with delay 30 yields
     * entryDelay 30, alarmStatus "" and isSubscribeAlarm false.
     */
    public static AlarmParams getByPrepareAlarmEvent(PrepareAlarmEvent alarmEvent){
        if(alarmEvent == null){
            return null;
        }

        return getWaterAlarmParams(
                alarmEvent.getStationSn(),
                alarmEvent.getDeviceSn(),
                alarmEvent.getDeviceType(),
                alarmEvent.getMqttRegion(),
                alarmEvent.getEntryDelay(),
                alarmEvent.getTime(),
                alarmEvent.getStationType(),
                alarmEvent.getCoSmokeData(),
                "",
                "",
                false
        );
    }

    /**
     * Returns null for a null event. It works like the prepare variant, but entryDelay is fixed at
     * 0 and the subscribe flag is taken from the event; status and source are empty strings.
     */
    public static AlarmParams getByWaterAlarmEvent(WaterAlarmEvent alarmEvent){
        if(alarmEvent == null){
            return null;
        }
        return getWaterAlarmParams(
                alarmEvent.getStationSn(),
                alarmEvent.getDeviceSn(),
                alarmEvent.getDeviceType(),
                alarmEvent.getMqttRegion(),
                0,
                alarmEvent.getTime(),
                alarmEvent.getStationType(),
                alarmEvent.getCoSmokeData(),
                "",
                "",
                alarmEvent.isSubscribeAlarm()
        );
    }

    /**
     * Shared builder for the two narrow factories; alarmStatus and alarmSource arrive as the empty
     * strings the callers pass, not null, and fields it does not touch stay null or 0.
     */
    private static AlarmParams getWaterAlarmParams(
            String stationSn, String deviceSn , String deviceType, String mqttRegion, int entryDelay, String time, String stationType,
            AlarmEvent.CoSmokeData coSmokeData, String alarmStatus, String alarmSource, boolean isSubscribeAlarm){
        AlarmParams alarmParams = new AlarmParams();
        alarmParams.setStationSn(stationSn);
        alarmParams.setDeviceSn(deviceSn);
        alarmParams.setDeviceType(deviceType);
        alarmParams.setMqttRegion(mqttRegion);
        alarmParams.setEntryDelay(entryDelay);
        alarmParams.setTime(time);
        alarmParams.setStationType(stationType);
        alarmParams.setCoSmokeData(coSmokeData);
        alarmParams.setAlarmStatus(alarmStatus);
        alarmParams.setSubscribeAlarm(isSubscribeAlarm);
        alarmParams.setAlarmSource(alarmSource);
        return alarmParams;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AlarmParams that = (AlarmParams) o;
        // Only entryDelay, stationSn, deviceSn, mqttRegion and time decide equality; deviceType,
        // status, temperature and the rest are ignored. Two params for the same device, region and
        // time are unequal if their delays are 0 and 30, but equal if they differ only in
        // alarmStatus.
        return entryDelay == that.entryDelay &&
                Objects.equals(stationSn, that.stationSn) &&
                Objects.equals(deviceSn, that.deviceSn) &&
                Objects.equals(mqttRegion, that.mqttRegion) &&
                Objects.equals(time, that.time);
    }

    @Override
    public String toString() {
        // Lists every field, including those equals ignores, so two equal instances can print
        // differently.
        return "AlarmParams{" +
                "stationSn='" + stationSn + '\'' +
                ", deviceSn='" + deviceSn + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", mqttRegion='" + mqttRegion + '\'' +
                ", time='" + time + '\'' +
                ", entryDelay=" + entryDelay +
                ", stationType='" + stationType + '\'' +
                ", coSmokeData=" + coSmokeData +
                ", alarmStatus='" + alarmStatus + '\'' +
                ", isSubscribeAlarm=" + isSubscribeAlarm +
                ", alarmSource='" + alarmSource + '\'' +
                ", mailNotice='" + mailNotice + '\'' +
                ", continueAlarm='" + continueAlarm + '\'' +
                ", tempUnit='" + tempUnit + '\'' +
                ", temperature='" + temperature + '\'' +
                ", humidity='" + humidity + '\'' +
                ", tempRangeMin=" + tempRangeMin +
                ", tempRangeMax=" + tempRangeMax +
                ", humRangeMin=" + humRangeMin +
                ", humRangeMax=" + humRangeMax +
                '}';
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal instances land in the same hash
        // bucket; any field added to equals must be added here too.
        return Objects.hash(stationSn, deviceSn, mqttRegion, time, entryDelay);
    }

    public String getAlarmSource() {
        return alarmSource;
    }

    public void setAlarmSource(String alarmSource) {
        this.alarmSource = alarmSource;
    }

    public String getAlarmStatus() {
        return alarmStatus;
    }

    public void setAlarmStatus(String alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public AlarmEvent.CoSmokeData getCoSmokeData() {
        return coSmokeData;
    }

    public void setCoSmokeData(AlarmEvent.CoSmokeData coSmokeData) {
        this.coSmokeData = coSmokeData;
    }

    public String getContinueAlarm() {
        return continueAlarm;
    }

    public void setContinueAlarm(String continueAlarm) {
        this.continueAlarm = continueAlarm;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getEntryDelay() {
        return entryDelay;
    }

    public void setEntryDelay(int entryDelay) {
        this.entryDelay = entryDelay;
    }

    public float getHumRangeMax() {
        return humRangeMax;
    }

    public void setHumRangeMax(float humRangeMax) {
        this.humRangeMax = humRangeMax;
    }

    public float getHumRangeMin() {
        return humRangeMin;
    }

    public void setHumRangeMin(float humRangeMin) {
        this.humRangeMin = humRangeMin;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getMailNotice() {
        return mailNotice;
    }

    public void setMailNotice(String mailNotice) {
        this.mailNotice = mailNotice;
    }

    public String getMqttRegion() {
        return mqttRegion;
    }

    public void setMqttRegion(String mqttRegion) {
        this.mqttRegion = mqttRegion;
    }

    public String getStationSn() {
        return stationSn;
    }

    public void setStationSn(String stationSn) {
        this.stationSn = stationSn;
    }

    public String getStationType() {
        return stationType;
    }

    public void setStationType(String stationType) {
        this.stationType = stationType;
    }

    public boolean isSubscribeAlarm() {
        return isSubscribeAlarm;
    }

    public void setSubscribeAlarm(boolean subscribeAlarm) {
        isSubscribeAlarm = subscribeAlarm;
    }

    public float getTempRangeMax() {
        return tempRangeMax;
    }

    public void setTempRangeMax(float tempRangeMax) {
        this.tempRangeMax = tempRangeMax;
    }

    public float getTempRangeMin() {
        return tempRangeMin;
    }

    public void setTempRangeMin(float tempRangeMin) {
        this.tempRangeMin = tempRangeMin;
    }

    public String getTempUnit() {
        return tempUnit;
    }

    public void setTempUnit(String tempUnit) {
        this.tempUnit = tempUnit;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getTime() {
        return time;
    }

    /**
     * time is compared as plain text in equals, so one moment written in two formats counts as two
     * different alarms.
     */
    public void setTime(String time) {
        this.time = time;
    }
}
