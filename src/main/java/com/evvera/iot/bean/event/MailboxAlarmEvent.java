/*
 * Holds one mailbox alarm as plain string fields, filled either one field at a time through the
 * setters or in one step by createByAlarmParams from an AlarmParams. The class is Serializable, so
 * its fields travel in serialized form together with serialVersionUID, and toString prints every
 * field for logging.
 */
package com.evvera.iot.bean.event;

import com.evvera.iot.bean.common.AlarmParams;

import java.io.Serializable;

public class MailboxAlarmEvent implements Serializable {
    /**
     * Fixed version number checked when a serialized MailboxAlarmEvent is read back; changing it
     * makes instances serialized with the previous value fail to deserialize.
     */
    private static final long serialVersionUID = -6779923202340550256L;

    private String stationSn;
    private String deviceSn;
    private String deviceType;
    private String mqttRegion;
    private String time;
    private String stationType;
    private String alarmStatus;
    private String mailNotice;
    private String continueAlarm;

    /**
     * Copies the station, device, region, time and alarm fields from alarmParams into a new event,
     * one getter and setter pair at a time. Any exception thrown while copying is printed and
     * swallowed, and the event is returned with whatever was copied before the throw. For example,
     * a null alarmParams fails at the first getter, so every field of the returned event stays
     * null. The method therefore never returns null.
     */
    public static MailboxAlarmEvent createByAlarmParams(AlarmParams alarmParams) {
        MailboxAlarmEvent event = new MailboxAlarmEvent();
        try {
            event.setStationSn(alarmParams.getStationSn());
            event.setDeviceSn(alarmParams.getDeviceSn());
            event.setDeviceType(alarmParams.getDeviceType());
            event.setMqttRegion(alarmParams.getMqttRegion());
            event.setStationType(alarmParams.getStationType());
            event.setTime(alarmParams.getTime());
            event.setAlarmStatus(alarmParams.getAlarmStatus());
            event.setMailNotice(alarmParams.getMailNotice());
            event.setContinueAlarm(alarmParams.getContinueAlarm());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return event;
    }

    @Override
    public String toString() {
        // Each string field is wrapped in single quotes, so an empty value prints as '' and a null
        // one as 'null', keeping the two apart in logs.
        return "MailboxAlarmEvent{" +
                "stationSn='" + stationSn + '\'' +
                ", deviceSn='" + deviceSn + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", mqttRegion='" + mqttRegion + '\'' +
                ", time='" + time + '\'' +
                ", stationType='" + stationType + '\'' +
                ", alarmStatus='" + alarmStatus + '\'' +
                ", mailNotice='" + mailNotice + '\'' +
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

    public String getMailNotice() {
        return mailNotice;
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

    public void setMailNotice(String mailNotice) {
        this.mailNotice = mailNotice;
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
