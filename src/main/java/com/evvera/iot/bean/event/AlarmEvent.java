/*
 * Holds one alarm report as a serializable record: identity strings, alarm state strings,
 * temperature and humidity readings with float range bounds, and an optional nested CoSmokeData
 * block. Fields are set and read only through plain accessors with no validation. Anything a
 * sender leaves unset stays null, 0.0f or false. toString dumps the record for logging.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

/**
 * 报警消息
 */
public class AlarmEvent implements Serializable {
    /**
     * A fixed serialVersionUID lets serialized instances still deserialize after compatible field
     * changes, such as adding a field.
     */
    private static final long serialVersionUID = -7913786413058711360L;
    private String alarmEnable;
    private String alarmSource;
    private String alarmStatus;
    /**
     * Nested CO and smoke detail; it is null unless setCoSmokeData is called, so readers must
     * check it before use.
     */
    private CoSmokeData coSmokeData;
    private String continueAlarm;
    private String deviceSn;
    private String deviceType;
    /**
     * The humidity limits are floats while the humidity reading is a String, so checking a reading
     * means parsing it first; for example "55.5" becomes 55.5f and is then tested against min and
     * max.
     */
    private float humRangeMax;
    private float humRangeMin;
    private String humidity;
    private String mailNotice;
    private String mqttRegion;
    private String reAlarm;
    private String stationSn;
    private String stationType;
    /**
     * Temperature follows the same split: float bounds, a String reading in temperature, and the
     * unit held in its own string.
     */
    private float tempRangeMax;
    private float tempRangeMin;
    private String tempUnit;
    private String temperature;
    private String time;
    /**
     * Initialised to false explicitly; only setSubscribeAlarm changes it.
     */
    private boolean isSubscribeAlarm = false;

    @Override
    public String toString() {
        // Prints the fields in an order unlike their declaration. coSmokeData appears through its
        // own toString, which CoSmokeData does not override, so that part shows the class name and
        // hash code.
        return "AlarmEvent{" +
                "stationSn='" + stationSn + '\'' +
                ", deviceSn='" + deviceSn + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", mqttRegion='" + mqttRegion + '\'' +
                ", time='" + time + '\'' +
                ", stationType='" + stationType + '\'' +
                ", coSmokeData=" + coSmokeData +
                ", alarmStatus='" + alarmStatus + '\'' +
                ", isSubscribeAlarm=" + isSubscribeAlarm +
                ", alarmSource='" + alarmSource + '\'' +
                ", mailNotice='" + mailNotice + '\'' +
                ", continueAlarm='" + continueAlarm + '\'' +
                ", reAlarm='" + reAlarm + '\'' +
                ", tempUnit='" + tempUnit + '\'' +
                ", temperature='" + temperature + '\'' +
                ", humidity='" + humidity + '\'' +
                ", tempRangeMin=" + tempRangeMin +
                ", tempRangeMax=" + tempRangeMax +
                ", humRangeMin=" + humRangeMin +
                ", humRangeMax=" + humRangeMax +
                '}';
    }


    /**
     * Declared static so it can exist and deserialize without an enclosing AlarmEvent. It must be
     * Serializable itself because AlarmEvent's default serialization writes this object, and a
     * non-serializable one would throw NotSerializableException.
     */
    public static class CoSmokeData implements Serializable {
        /**
         * All readings here, including level and peak, are Strings, so a reader must parse them
         * before comparing numbers.
         */
        private String CoPeaktime;
        private String coLevel;
        private String coPpm;
        private String coPpmPeak;
        private String isLifeEnd;
        private String standard;

        public String getCoLevel() {
            return coLevel;
        }

        public String getCoPeaktime() {
            return CoPeaktime;
        }

        public String getCoPpm() {
            return coPpm;
        }

        public String getCoPpmPeak() {
            return coPpmPeak;
        }

        public String getIsLifeEnd() {
            return isLifeEnd;
        }

        public String getStandard() {
            return standard;
        }

        public void setCoLevel(String coLevel) {
            this.coLevel = coLevel;
        }

        /**
         * The field name starts with an upper-case C, so the assignment needs no this qualifier to
         * tell it apart from the parameter.
         */
        public void setCoPeaktime(String coPeaktime) {
            CoPeaktime = coPeaktime;
        }

        public void setCoPpm(String coPpm) {
            this.coPpm = coPpm;
        }

        public void setCoPpmPeak(String coPpmPeak) {
            this.coPpmPeak = coPpmPeak;
        }

        public void setIsLifeEnd(String isLifeEnd) {
            this.isLifeEnd = isLifeEnd;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }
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

    /**
     * Returns the nested object itself, not a copy, so changes made through it alter this event.
     */
    public CoSmokeData getCoSmokeData() {
        return coSmokeData;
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

    public String getMailNotice() {
        return mailNotice;
    }

    public String getMqttRegion() {
        return mqttRegion;
    }

    public String getReAlarm() {
        return reAlarm;
    }

    public String getStationSn() {
        return stationSn;
    }

    public String getStationType() {
        return stationType;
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

    /**
     * Boolean getter named after the field; the matching setter is setSubscribeAlarm.
     */
    public boolean isSubscribeAlarm() {
        return isSubscribeAlarm;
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

    /**
     * Stores the reference passed in; passing null removes the CO and smoke block.
     */
    public void setCoSmokeData(CoSmokeData coSmokeData) {
        this.coSmokeData = coSmokeData;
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

    public void setMailNotice(String mailNotice) {
        this.mailNotice = mailNotice;
    }

    public void setMqttRegion(String mqttRegion) {
        this.mqttRegion = mqttRegion;
    }

    public void setReAlarm(String reAlarm) {
        this.reAlarm = reAlarm;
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
