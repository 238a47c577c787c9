/*
 * Wraps an event whose payload is a LightScheduleItem, alongside userId, eventType and eventTime
 * strings, all private and reached only through getters and setters. A non-null payload must
 * itself be serializable for Java serialization of the whole object to work.
 */
package com.evvera.iot.bean.result;

import com.evvera.iot.bean.item.LightScheduleItem;

import java.io.Serializable;

public class EventLightScheduleResult implements Serializable {

    /**
     * Pinned so that compatible field changes do not break reading instances serialized earlier.
     */
    private static final long serialVersionUID = 8402463025364086753L;
    private LightScheduleItem eventData;
    private String eventTime;
    private String eventType;
    private String userId;

    @Override
    public String toString() {
        return "EventLightScheduleResult{" +
                "userId='" + userId + '\'' +
                ", eventType='" + eventType + '\'' +
                ", eventTime='" + eventTime + '\'' +
                ", eventData=" + eventData +
                '}';
    }

    public LightScheduleItem getEventData() {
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

    /**
     * Stores the caller's object as it is, so later edits to that object change this event's
     * payload.
     */
    public void setEventData(LightScheduleItem eventData) {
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
}
