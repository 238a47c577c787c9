/*
 * Holds one temperature and humidity alarm: station and device identifiers, region, time, alarm
 * source, the continue flag, the measured readings and the allowed ranges. An event is built
 * either by createByAlarmParams, which copies everything from an AlarmParams, or through the
 * setters. Getters read the values back, and toString prints all of them for logging.
 */
package com.evvera.iot.bean.event;

import com.evvera.iot.bean.common.AlarmParams;

import java.io.Serializable;

public class TempHumidityAlarmEvent  implements Serializable {
    /**
     * Version number compared on deserialization; altering it rejects instances serialized with
     * the previous value.
     */
    private static final long serialVersionUID = -8873052639481217367L;

    private String stationSn;
    private String deviceSn;
    private String deviceType;
    private String mqttRegion;
    private String time;
    private String alarmSource;
    private String continueAlarm;

    /**
     * The unit and both readings are kept as strings, exactly as handed to their setters, while
     * the range bounds below are floats.
     */
    private String tempUnit;
    private String temperature;
    private String humidity;
    /**
     * The range bounds are primitive floats, so an event whose bounds were never set reports 0.0
     * for each rather than a missing value. For example, a freshly built event has tempRangeMin
     * and tempRangeMax both at 0.0.
     */
    private float tempRangeMin;
    private float tempRangeMax;
    private float humRangeMin;
    private float humRangeMax;


    /**
     * Copies each field from alarmParams into a new event in a fixed order, one getter and setter
     * pair per field. An exception from any getter is printed and swallowed, and the event is
     * returned with the fields copied so far. For example, if getTempUnit threw, the station,
     * device, region, time, alarmSource and continueAlarm fields would be set, while tempUnit,
     * both readings and all four bounds would keep their defaults of null and 0.0. A null
     * alarmParams therefore yields an all-default event instead of an exception.
     */
    public static TempHumidityAlarmEvent createByAlarmParams(AlarmParams alarmParams) {
        TempHumidityAlarmEvent event = new TempHumidityAlarmEvent();
        try {
            event.setStationSn(alarmParams.getStationSn());
            event.setDeviceSn(alarmParams.getDeviceSn());
            event.setDeviceType(alarmParams.getDeviceType());
            event.setMqttRegion(alarmParams.getMqttRegion());
            event.setMqttRegion(alarmParams.getMqttRegion());
            event.setTime(alarmParams.getTime());
            event.setAlarmSource(alarmParams.getAlarmSource());
            event.setContinueAlarm(alarmParams.getContinueAlarm());
            event.setTempUnit(alarmParams.getTempUnit());
            event.setTemperature(alarmParams.getTemperature());
            event.setHumidity(alarmParams.getHumidity());
            event.setTempRangeMin(alarmParams.getTempRangeMin());
            event.setTempRangeMax(alarmParams.getTempRangeMax());
            event.setHumRangeMin(alarmParams.getHumRangeMin());
            event.setHumRangeMax(alarmParams.getHumRangeMax());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return event;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes but the four float bounds are not, so a bound of
        // 20.5 prints as tempRangeMin=20.5.
        return "TempHumidityAlarmEvent{" +
                "stationSn='" + stationSn + '\'' +
                ", deviceSn='" + deviceSn + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", mqttRegion='" + mqttRegion + '\'' +
                ", time='" + time + '\'' +
                ", alarmSource='" + alarmSource + '\'' +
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

    public String getAlarmSource() {
        return alarmSource;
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

    public float getHumRangeMax() {
        return humRangeMax;
    }

    public float getHumRangeMin() {
        return humRangeMin;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getMqttRegion() {
        return mqttRegion;
    }

    public String getStationSn() {
        return stationSn;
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

    public String getTime() {
        return time;
    }

    public void setAlarmSource(String alarmSource) {
        this.alarmSource = alarmSource;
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

    public void setHumRangeMax(float humRangeMax) {
        this.humRangeMax = humRangeMax;
    }

    public void setHumRangeMin(float humRangeMin) {
        this.humRangeMin = humRangeMin;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setMqttRegion(String mqttRegion) {
        this.mqttRegion = mqttRegion;
    }

    public void setStationSn(String stationSn) {
        this.stationSn = stationSn;
    }

    public void setTempRangeMax(float tempRangeMax) {
        this.tempRangeMax = tempRangeMax;
    }

    public void setTempRangeMin(float tempRangeMin) {
        this.tempRangeMin = tempRangeMin;
    }

    public void setTempUnit(String tempUnit) {
        this.tempUnit = tempUnit;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
