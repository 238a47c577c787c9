/*
 * Holds one pending alarm: station and device identifiers, region, time, station type, CO/smoke
 * data and an entry delay, set through setters and read back through getters. toString prints the
 * identifiers, region, time and entryDelay for logging.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

public class PrepareAlarmEvent implements Serializable {
    /**
     * Version number compared on deserialization; changing it rejects instances serialized with
     * the previous value.
     */
    private static final long serialVersionUID = -7455025459218495400L;

    private String stationSn;
    private String deviceSn;
    private String deviceType;
    private String mqttRegion;
    private String time;
    private String stationType;

    /**
     * Uses the nested type declared in AlarmEvent and stays null until setCoSmokeData is called.
     */
    private AlarmEvent.CoSmokeData coSmokeData;

    /**
     * Primitive int, so an event whose delay was never set reports 0, which reads the same as an
     * explicit zero.
     */
    private int entryDelay;

    @Override
    public String toString() {
        return "PrepareAlarmEvent{" +
                "stationSn='" + stationSn + '\'' +
                ", deviceSn='" + deviceSn + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", mqttRegion='" + mqttRegion + '\'' +
                ", time='" + time + '\'' +
                ", entryDelay=" + entryDelay +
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

    public int getEntryDelay() {
        return entryDelay;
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

    public void setCoSmokeData(AlarmEvent.CoSmokeData coSmokeData) {
        this.coSmokeData = coSmokeData;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEntryDelay(int entryDelay) {
        this.entryDelay = entryDelay;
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
