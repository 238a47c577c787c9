/*
 * Carries the timer tasks of one house and station: houseId and stationId at the top, and a list
 * of TimerList entries, each naming its devices, schedule fields and enable flag. Schedule strings
 * are never parsed or checked here; they are stored and returned exactly as set.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class
 * structure. Adding or renaming a field changes that value and stops older streams from being
 * read.
 */
public class TempHumidityTaskListBean implements Serializable {

    private String houseId;
    private String stationId;
    /**
     * Null until set. getTimerList returns the stored list itself, so changes made through it show
     * up in this bean.
     */
    private List<TimerList> timerList;

    public String getHouseId() {
        return houseId;
    }

    public String getStationId() {
        return stationId;
    }

    public List<TimerList> getTimerList() {
        return timerList;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setTimerList(List<TimerList> timerList) {
        this.timerList = timerList;
    }

    /**
     * Static nested, so entries can be built without an outer instance. Its fields are public, so
     * code can bypass the getters and setters, and they enforce nothing.
     */
    public static class TimerList implements Serializable {

        /**
         * Kept by reference like the outer timerList. For the outer bean to serialize, the list
         * implementations and their contents must be serializable too.
         */
        public List<String> deviceIds;
        public String expType;
        public String houseId;
        /**
         * isEnable, monthDay, weekDay and timerTime stay as text; no conversion or range check
         * happens in this class.
         */
        public String isEnable;
        public String monthDay;
        public String stationId;
        public String taskId;
        public String timeZone;
        public String timerTime;
        public String userEmail;
        public String weekDay;

        public List<String> getDeviceIds() {
            return deviceIds;
        }

        public String getExpType() {
            return expType;
        }

        public String getHouseId() {
            return houseId;
        }

        public String getIsEnable() {
            return isEnable;
        }

        public String getMonthDay() {
            return monthDay;
        }

        public String getStationId() {
            return stationId;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTimeZone() {
            return timeZone;
        }

        public String getTimerTime() {
            return timerTime;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public String getWeekDay() {
            return weekDay;
        }

        public void setDeviceIds(List<String> deviceIds) {
            this.deviceIds = deviceIds;
        }

        public void setExpType(String expType) {
            this.expType = expType;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public void setIsEnable(String isEnable) {
            this.isEnable = isEnable;
        }

        public void setMonthDay(String monthDay) {
            this.monthDay = monthDay;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTimeZone(String timeZone) {
            this.timeZone = timeZone;
        }

        public void setTimerTime(String timerTime) {
            this.timerTime = timerTime;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public void setWeekDay(String weekDay) {
            this.weekDay = weekDay;
        }
    }
}
