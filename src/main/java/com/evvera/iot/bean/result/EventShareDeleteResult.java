/*
 * Holds a share-delete event: the outer part has the event type, the event time and the message's
 * user id, and EventData names the house and a user id of its own.
 */
package com.evvera.iot.bean.result;

public class EventShareDeleteResult {

    public String eventType;
    public EventData eventData;
    public String userId;
    public String eventTime;

    public EventData getEventData() {
        return eventData;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getEventType() {
        return eventType;
    }

    public String getUserId() {
        return userId;
    }

    public void setEventData(EventData eventData) {
        this.eventData = eventData;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    /**
     * Its userId is a separate field from the outer userId, and setting one never changes the
     * other, so callers must read the one they mean.
     */
    public static class EventData {

        private String houseId;
        private String userId;

        public String getHouseId() {
            return houseId;
        }

        public String getUserId() {
            return userId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
