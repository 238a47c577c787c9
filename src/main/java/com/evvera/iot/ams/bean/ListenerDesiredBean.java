/*
 * Holds the six String values of a listener device setting, each null until its setter stores it,
 * and the getters return exactly what was stored.
 */
package com.evvera.iot.ams.bean;

public class ListenerDesiredBean extends BaseDesiredBean {

    private String shadow;
    private String stationSN;
    private String deviceSN;
    /**
     * alarmVol and alarmTone are kept as text, so no numeric range is checked here and any such
     * check is left to whoever reads the value.
     */
    private String alarmVol;
    private String alarmTone;
    private String location;


    /**
     * All six fields appear in the summary in declaration order, and an unset field prints as
     * null, so a log line shows at once which values were never filled.
     */
    @Override
    public String toString() {
        return "ListenerDesiredBean{" +
                "shadow='" + shadow + '\'' +
                ", stationSN='" + stationSN + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", alarmVol='" + alarmVol + '\'' +
                ", alarmTone='" + alarmTone + '\'' +
                ", location='" + location + '\'' +
                '}';
    }

    public String getAlarmTone() {
        return alarmTone;
    }

    public String getAlarmVol() {
        return alarmVol;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getLocation() {
        return location;
    }

    public String getShadow() {
        return shadow;
    }

    public String getStationSN() {
        return stationSN;
    }

    public void setAlarmTone(String alarmTone) {
        this.alarmTone = alarmTone;
    }

    public void setAlarmVol(String alarmVol) {
        this.alarmVol = alarmVol;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setShadow(String shadow) {
        this.shadow = shadow;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }
}
