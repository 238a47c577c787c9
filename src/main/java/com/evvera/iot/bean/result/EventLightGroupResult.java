/*
 * Carries one event whose payload is a LightGroupItem, together with the user, the event type and
 * the event time as strings. The class is Serializable, so a non-null payload must itself be
 * serializable for Java serialization of a whole instance to succeed.
 */
package com.evvera.iot.bean.result;

import com.evvera.iot.bean.item.LightGroupItem;

import java.io.Serializable;

public class EventLightGroupResult implements Serializable {

    private static final long serialVersionUID = -9069161503767280760L;
    private LightGroupItem eventData;
    private String eventTime;
    private String eventType;
    private String userId;

    @Override
    public String toString() {
        // Lists userId, eventType, eventTime and eventData in that order; the payload is rendered
        // by its own toString, and a null payload prints as null.
        return "EventLightGroupResult{" +
                "userId='" + userId + '\'' +
                ", eventType='" + eventType + '\'' +
                ", eventTime='" + eventTime + '\'' +
                ", eventData=" + eventData +
                '}';
    }

    public LightGroupItem getEventData() {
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

    public void setEventData(LightGroupItem eventData) {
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
