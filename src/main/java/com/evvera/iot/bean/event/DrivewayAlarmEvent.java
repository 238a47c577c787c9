/*
 * Holds a vehicle-detection alarm as plain strings, with createByAlarmParams filling one from an
 * AlarmParams in a single call. The factory copies fields one at a time inside one try block. It
 * always returns an event, holding whatever fields were copied before any exception, with the rest
 * left null. Further fields are set through the setters.
 */
package com.evvera.iot.bean.event;

import com.evvera.iot.bean.common.AlarmParams;

import java.io.Serializable;

/**
 车辆监测报警消息
 */
public class DrivewayAlarmEvent implements Serializable {

    private static final long serialVersionUID = -7913786413058711369L;
    private String stationSn;
    private String deviceSn;
    private String deviceType;
    private String mqttRegion;
    private String time;
    private String stationType;
    private String alarmStatus;
    private String continueAlarm;

    /**
     * Returns a new event on each call. With a null alarmParams the first getter call throws
     * NullPointerException, which is caught, so an event with every field null comes back instead
     * of an error.
     */
    public static DrivewayAlarmEvent createByAlarmParams(AlarmParams alarmParams) {
        DrivewayAlarmEvent drivewayAlarmEvent = new DrivewayAlarmEvent();
        // Copy order matters on failure: if getDeviceType throws, stationSn and deviceSn are
        // already set and the later fields stay null.
        try {
            drivewayAlarmEvent.setStationSn(alarmParams.getStationSn());
            drivewayAlarmEvent.setDeviceSn(alarmParams.getDeviceSn());
            drivewayAlarmEvent.setDeviceType(alarmParams.getDeviceType());
            drivewayAlarmEvent.setMqttRegion(alarmParams.getMqttRegion());
            drivewayAlarmEvent.setStationType(alarmParams.getStationType());
            drivewayAlarmEvent.setTime(alarmParams.getTime());
            drivewayAlarmEvent.setAlarmStatus(alarmParams.getAlarmStatus());
            drivewayAlarmEvent.setContinueAlarm(alarmParams.getContinueAlarm());
        } catch (Exception e) {
            // The exception is only printed, so callers cannot tell a partial copy from a full
            // one.
            e.printStackTrace();
        }

        return drivewayAlarmEvent;
    }

    @Override
    public String toString() {
        // Used for logging; null fields print as the text null inside the quotes.
        return "DrivewayAlarmEvent{" +
                "stationSn='" + stationSn + '\'' +
                ", deviceSn='" + deviceSn + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", mqttRegion='" + mqttRegion + '\'' +
                ", time='" + time + '\'' +
                ", alarmStatus='" + alarmStatus + '\'' +
                ", continueAlarm='" + continueAlarm + '\'' +
                '}';
    }

    public String getAlarmStatus() {
        return alarmStatus;
    }

    public String getContinueAlarm() {
        return continueAlarm;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getMqttRegion() {
        return mqttRegion;
    }

    public String getStationSn() {
        return stationSn;
    }

    public String getStationType() {
        return stationType;
    }

    public String getTime() {
        return time;
    }

    public void setAlarmStatus(String alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public void setContinueAlarm(String continueAlarm) {
        this.continueAlarm = continueAlarm;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setMqttRegion(String mqttRegion) {
        this.mqttRegion = mqttRegion;
    }

    public void setStationSn(String stationSn) {
        this.stationSn = stationSn;
    }

    public void setStationType(String stationType) {
        this.stationType = stationType;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
