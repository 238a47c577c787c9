/*
 * An export of temperature/humidity data by e-mail: house, station, e-mail, the chosen sensors,
 * whether it repeats on a timer with its cycle (expType, weekDay, monthDay, timerTime), or the
 * one-off start and end times.
 */
package com.evvera.iot.bean.request;

import java.util.List;

/**
 * Every field, including the timer flag and all days and times, is a String stored exactly as set.
 * Formats and ranges are left to the code that fills and reads this object, and nothing here
 * enforces which fields belong together.
 */
public class TempHumidityExportDataEditInfo {
    private String houseId;
    private String stationId;
    private String userEmail;
    /**
     * The chosen sensors' ids are held by reference: the list passed to setDeviceIds is the very
     * one getDeviceIds returns.
     */
    private List<String> deviceIds;
    /**
     * A String flag rather than a boolean. This class does not tie it to the other fields, so the
     * cycle fields and startTime/endTime can all be set at once and all are kept.
     */
    private String isTimer;
    private String expType;
    /**
     * weekDay and monthDay are separate Strings with no range check, so a value such as "0" or
     * "32" is kept as given.
     */
    private String weekDay;
    private String monthDay;
    private String timerTime;
    private String startTime;
    private String endTime;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public List<String> getDeviceIds() {
        return deviceIds;
    }

    public void setDeviceIds(List<String> deviceIds) {
        this.deviceIds = deviceIds;
    }

    public String getIsTimer() {
        return isTimer;
    }

    public void setIsTimer(String isTimer) {
        this.isTimer = isTimer;
    }

    public String getExpType() {
        return expType;
    }

    public void setExpType(String expType) {
        this.expType = expType;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public String getMonthDay() {
        return monthDay;
    }

    public void setMonthDay(String monthDay) {
        this.monthDay = monthDay;
    }

    public String getTimerTime() {
        return timerTime;
    }

    public void setTimerTime(String timerTime) {
        this.timerTime = timerTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
