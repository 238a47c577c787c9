/*
 * Holds the desired on/off state for a light, addressed either to one device or to a group of
 * devices, plus optional schedule entries. Callers usually build it through the two static
 * factories. Each factory copies the station serial and the target identity out of a DeviceBean
 * and fills isOn. Every other field stays null until a setter assigns it. The nested ScheduleBean
 * carries per-entry time windows and pads three-character start and end times whenever they are
 * read.
 */
package com.evvera.iot.bean.shadow;

import com.evvera.iot.ams.bean.BaseDesiredBean;
import com.evvera.iot.bean.result.DeviceBean;

import java.util.ArrayList;
import java.util.List;

import app.mvp.DisposableHolder;

import app.house.DeviceRepository;

import app.util.CheckUtils;

/**
 * 设备 开关状态 设置期望Bean
 */

public class LightStatusDesiredBean extends BaseDesiredBean {
    /**
     * Fields are plain strings and lists with no parsing or validation; whatever a setter receives
     * is exactly what the getters and toString give back.
     */
    private String shadow;
    private String stationSN;
    private String userId;
    private String timeOut;
    private String isOn;
    private String userParam;
    private String time;
    private String dev;
    private List<String> devs;
    private String groupId;
    private String taskStoped;
    private String appTime;
    private List<ScheduleBean> schedule;

    @Override
    public String toString() {
        return "LightStatusDesiredBean{" +
                "shadow='" + shadow + '\'' +
                ", stationSN='" + stationSN + '\'' +
                ", userId='" + userId + '\'' +
                ", timeOut='" + timeOut + '\'' +
                ", isOn='" + isOn + '\'' +
                ", userParam='" + userParam + '\'' +
                ", time='" + time + '\'' +
                ", dev='" + dev + '\'' +
                ", devs=" + devs +
                ", groupId='" + groupId + '\'' +
                ", taskStoped='" + taskStoped + '\'' +
                ", appTime='" + appTime + '\'' +
                ", schedule=" + schedule +
                '}';
    }

    public String getAppTime() {
        return appTime;
    }

    public String getDev() {
        return dev;
    }

    public List<String> getDevs() {
        return devs;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getIsOn() {
        return isOn;
    }

    public List<ScheduleBean> getSchedule() {
        return schedule;
    }

    public String getShadow() {
        return shadow;
    }

    public String getStationSN() {
        return stationSN;
    }

    public String getTaskStoped() {
        return taskStoped;
    }

    public String getTime() {
        return time;
    }

    public String getTimeOut() {
        return timeOut;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserParam() {
        return userParam;
    }

    public void setAppTime(String appTime) {
        this.appTime = appTime;
    }

    public void setDev(String dev) {
        this.dev = dev;
    }

    public void setDevs(List<String> devs) {
        this.devs = devs;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIsOn(String isOn) {
        this.isOn = isOn;
    }

    public void setSchedule(List<ScheduleBean> schedule) {
        this.schedule = schedule;
    }

    public void setShadow(String shadow) {
        this.shadow = shadow;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    public void setTaskStoped(String taskStoped) {
        this.taskStoped = taskStoped;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeOut(String timeOut) {
        this.timeOut = timeOut;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserParam(String userParam) {
        this.userParam = userParam;
    }

    /**
     * Builds a single-device request: isOn comes from DisposableHolder.getSwitchStatus applied to
     * the device's on value, and dev holds the device serial, while devs, groupId and schedule
     * stay null. A null deviceBean throws NullPointerException at the first getter call.
     */
    public static LightStatusDesiredBean getDeviceLightOnOffBean(DeviceBean deviceBean) {
        LightStatusDesiredBean lightBean = new LightStatusDesiredBean();
        lightBean.setIsOn(DisposableHolder.getSwitchStatus(deviceBean.getOn()));
        lightBean.setStationSN(deviceBean.getStationSn());
        lightBean.setDev(deviceBean.getDeviceSn());
        return lightBean;
    }

    /**
     * Builds a group request that addresses every member device by serial in devs, plus the group
     * id, instead of setting a single dev.
     */
    public static LightStatusDesiredBean getGroupLightOnOffBean(DeviceBean deviceBean) {
        LightStatusDesiredBean lightBean = new LightStatusDesiredBean();
        lightBean.setStationSN(deviceBean.getStationSn());
        lightBean.setGroupId(deviceBean.getGroupId());
        // devs is always a non-null list, so a group with no members yields an empty list rather
        // than null.
        List<String> devs = new ArrayList<>();
        boolean hasLightOn = false;
        // When CheckUtils.isNotEmpty rejects the member list, hasLightOn stays false and no
        // serials are added.
        if (CheckUtils.isNotEmpty(deviceBean.getDeviceList())) {
            hasLightOn = DeviceRepository.hasLightOn(deviceBean.getDeviceList());
            for (DeviceBean bean : deviceBean.getDeviceList()) {
                devs.add(bean.getDeviceSn());
            }
        }
        lightBean.setDevs(devs);
        // The flag is inverted from what DeviceRepository.hasLightOn reported: true gives "0" and
        // false gives "1". A missing or empty member list therefore always gives "1".
        lightBean.setIsOn(hasLightOn ? "0" : "1");
        return lightBean;
    }

    /**
     * One schedule entry of the desired state; its time strings are normalized lazily by the
     * getters, never by the setters.
     */
    public static class ScheduleBean {
        private String scheId;
        private String startTime;
        private String endTime;
        private String week;
        private String enable;

        @Override
        public String toString() {
            return "ScheduleBean{" +
                    "scheId='" + scheId + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", week='" + week + '\'' +
                    ", enable='" + enable + '\'' +
                    '}';
        }

        /**
         * Pads only strings of exactly three characters with a leading zero, so "930" becomes
         * "0930", while null, "5" or "1230" come back unchanged.
         */
        private String checkTime(String time) {
            if (time != null && time.length() == 3) {
                return "0" + time;
            }
            return time;
        }

        public String getEnable() {
            return enable;
        }

        /**
         * The padded value is written back to the field, so after this getter runs toString also
         * shows the four-character form; before any read, toString prints the raw value.
         */
        public String getEndTime() {
            endTime = checkTime(endTime);
            return endTime;
        }

        public String getScheId() {
            return scheId;
        }

        /**
         * Same write-back as getEndTime: a stored startTime of "815" is replaced by "0815" and
         * returned.
         */
        public String getStartTime() {
            startTime = checkTime(startTime);
            return startTime;
        }

        public String getWeek() {
            return week;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setScheId(String scheId) {
            this.scheId = scheId;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setWeek(String week) {
            this.week = week;
        }
    }
}
