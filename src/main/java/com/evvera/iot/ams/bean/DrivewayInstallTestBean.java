/*
 * Serializable install-test report for a station. It holds type, station serial, mode and time
 * strings, plus a list of Notices that each describe one device event with an optional EventParam.
 * Notices and EventParam are non-static inner classes, so each Notices is bound to an enclosing
 * DrivewayInstallTestBean and each EventParam to an enclosing Notices. toString prints the four
 * scalar fields only.
 */
package com.evvera.iot.ams.bean;

import java.io.Serializable;
import java.util.List;

public class DrivewayInstallTestBean implements Serializable {

    private static final long serialVersionUID = 5890611915135083570L;
    private String type;
    private String stationSN;
    private String mode;
    private String time;
    /**
     * The list is stored and returned as the same object, not copied, so adding to the list
     * obtained from getNotices changes this bean; it stays null until setNotices runs.
     */
    private List<Notices> notices;


    @Override
    public String toString() {
        // notices is left out of this string, so a logged bean does not show its events or how
        // many it holds.
        return "DrivewayInstallTestBean{" +
                "type='" + type + '\'' +
                ", stationSN='" + stationSN + '\'' +
                ", mode='" + mode + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    public String getMode() {
        return mode;
    }

    public List<Notices> getNotices() {
        return notices;
    }

    public String getStationSN() {
        return stationSN;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setNotices(List<Notices> notices) {
        this.notices = notices;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Because Notices is an inner class, creating one needs an enclosing instance, as in bean.new
     * Notices(), and serializing a Notices also writes the bean that encloses it.
     */
    public class Notices implements Serializable {

        private String deviceSN;
        private String eventId;
        private EventParam eventParam;
        /**
         * eventId and eventTime are plain strings that are never parsed here.
         */
        private String eventTime;
        private String type;

        public String getDeviceSN() {
            return deviceSN;
        }

        public String getEventId() {
            return eventId;
        }

        public EventParam getEventParam() {
            return eventParam;
        }

        public String getEventTime() {
            return eventTime;
        }

        public String getType() {
            return type;
        }

        public void setDeviceSN(String deviceSN) {
            this.deviceSN = deviceSN;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setEventParam(EventParam eventParam) {
            this.eventParam = eventParam;
        }

        public void setEventTime(String eventTime) {
            this.eventTime = eventTime;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * EventParam is likewise inner to Notices, so one is created as notice.new EventParam()
         * and keeps a reference to that notice.
         */
        public class EventParam implements Serializable {
            private String isOpen;

            public String getIsOpen() {
                return isOpen;
            }

            public void setIsOpen(String isOpen) {
                this.isOpen = isOpen;
            }
        }
    }
}
