/*
 * Carries one alarm report as a serializable holder: station and device identifiers with their
 * types, the MQTT region, a time string, a CO/smoke payload typed by AlarmEvent's nested class,
 * and a flag for alarm subscription. Fields are filled through setters and read back unchanged,
 * and nothing is validated or parsed.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

public class WaterAlarmEvent implements Serializable {




    /**
     * Kept fixed so serialized instances stay readable after the class changes; altering fields
     * without regard to it can break deserialization of stored or passed events.
     */
    private static final long serialVersionUID = -7913786413058711360L;

    private String stationSn;
    private String stationType;
    private String deviceSn;
    private String deviceType;
    private String mqttRegion;
    private String time;
    private AlarmEvent.CoSmokeData coSmokeData;

    /**
     * Defaults to false, so an event reports no subscription unless setSubscribeAlarm(true) is
     * called.
     */
    private boolean isSubscribeAlarm = false;



    /**
     * The text is labelled AlarmEvent and leaves out stationType and coSmokeData, so logs of this
     * object show neither.
     */
    @Override
    public String toString() {
        return "AlarmEvent{" +
                "stationSn='" + stationSn + '\'' +
                ", deviceSn='" + deviceSn + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", mqttRegion='" + mqttRegion + '\'' +
                ", time='" + time + '\'' +
                ", isSubscribeAlarm='" + isSubscribeAlarm + '\'' +
                '}';
    }



    public AlarmEvent.CoSmokeData getCoSmokeData() {
        return coSmokeData;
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

    public boolean isSubscribeAlarm() {
        return isSubscribeAlarm;
    }

    public void setCoSmokeData(AlarmEvent.CoSmokeData coSmokeData) {
        this.coSmokeData = coSmokeData;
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

    public void setSubscribeAlarm(boolean subscribeAlarm) {
        isSubscribeAlarm = subscribeAlarm;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
