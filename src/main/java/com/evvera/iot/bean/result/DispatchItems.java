/*
 * Holds one dispatched event: its time and type as strings, and a nested EvtParams with details
 * such as phone, user name, device name, delay seconds, who cancelled it and a CO reading.
 * toString covers both levels by calling EvtParams.toString, and prints evtParams=null when no
 * parameters are set. All values are stored as given; none are parsed.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;

public class DispatchItems implements Serializable {

    private static final long serialVersionUID = 2722195804824379786L;

    @Override
    public String toString() {
        return "DispatchItems{" +
                "eventTime='" + eventTime + '\'' +
                ", eventType='" + eventType + '\'' +
                ", evtParams=" + evtParams +
                '}';
    }

    /**
     * Static nested class, so it can be created without a DispatchItems instance. All six fields
     * are strings, delaySeconds and coPpm included, so callers must parse any numbers themselves.
     */
    public static class EvtParams implements Serializable {

        private String canceledBy;
        private String coPpm;
        private String delaySeconds;
        private String deviceName;
        private String phone;
        private String userName;

        @Override
        public String toString() {
            return "EvtParams{" +
                    "phone='" + phone + '\'' +
                    ", userName='" + userName + '\'' +
                    ", deviceName='" + deviceName + '\'' +
                    ", delaySeconds='" + delaySeconds + '\'' +
                    ", canceledBy='" + canceledBy + '\'' +
                    ", coPpm='" + coPpm + '\'' +
                    '}';
        }

        public String getCanceledBy() {
            return canceledBy;
        }

        public String getCoPpm() {
            return coPpm;
        }

        public String getDelaySeconds() {
            return delaySeconds;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserName() {
            return userName;
        }

        public void setCanceledBy(String canceledBy) {
            this.canceledBy = canceledBy;
        }

        public void setCoPpm(String coPpm) {
            this.coPpm = coPpm;
        }

        public void setDelaySeconds(String delaySeconds) {
            this.delaySeconds = delaySeconds;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }


    private String eventTime;

    /**
     * May be null; getEvtParams returns the stored object itself, so edits made through it change
     * this item.
     */
    private EvtParams evtParams;

    private String eventType;

    public String getEventTime() {
        return eventTime;
    }

    public String getEventType() {
        return eventType;
    }

    public EvtParams getEvtParams() {
        return evtParams;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setEvtParams(EvtParams evtParams) {
        this.evtParams = evtParams;
    }
}
