/*
 * The answer to a camera share request, pushed over MQTT: the event type ("shareAccept", ...), the
 * user and time, and the event data (optType "1" accepted, the house and the answering user's
 * nickname and name).
 */
package com.evvera.iot.bean.topic;

/**
 * Unlike IpcDeleteTopicResult, this class is neither Serializable nor overrides toString, so
 * printing an instance shows only the default class name and hash code.
 */
public class IpcShareSureTopicResult {
    private String eventType;
    /**
     * Null until setEventData is called, so code reading optType or the house fields must check it
     * first.
     */
    private EventData eventData;
    private String userId;
    /**
     * The event time is kept as a String; no parsing or time-zone handling is done here.
     */
    private String eventTime;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public EventData getEventData() {
        return eventData;
    }

    public void setEventData(EventData eventData) {
        this.eventData = eventData;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    /**
     * Static, so EventData is created without an outer instance. Like its outer class, it is not
     * Serializable.
     */
    public static class EventData {
        /**
         * A String, so any value, not only "1", is stored unchanged.
         */
        private String optType;
        private String houseId;
        /**
         * houseName sits beside houseId; both are set separately, and neither is looked up from
         * the other here.
         */
        private String houseName;
        private String nickName;
        private String userName;

        public String getOptType() {
            return optType;
        }

        public void setOptType(String optType) {
            this.optType = optType;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
