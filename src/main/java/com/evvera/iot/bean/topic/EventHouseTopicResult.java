/*
 * Wraps one house event: the user, the event type and the time as Strings, plus a payload held as
 * Object. The getDataIPC, getDataNightMode and getDataUpdateLocate accessors each return the
 * payload cast to one type, or null. Callers pick the accessor that matches eventType and get null
 * when the payload is absent or of another type. Nothing here ties eventType to the payload's
 * runtime type.
 */
package com.evvera.iot.bean.topic;

import com.evvera.iot.module.xp02sm.helper.XP02SMRNightModeItem;

import java.io.Serializable;

public class EventHouseTopicResult implements Serializable {
    private static final long serialVersionUID = 5465167282534917676L;
    private String userId;
    private String eventType;
    private String eventTime;
    /**
     * Declared as Object, so Java serialization of this class succeeds only when the stored
     * payload is itself Serializable; otherwise writing throws NotSerializableException.
     */
    private Object eventData;

    @Override
    public String toString() {
        return "EventHouseTopicResult{" +
                "userId='" + userId + '\'' +
                ", eventType='" + eventType + '\'' +
                ", eventTime='" + eventTime + '\'' +
                ", eventData=" + eventData +
                '}';
    }

    public Object getEventData() {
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

    public void setEventData(Object eventData) {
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
     * Uses instanceof, so subclasses of the target type also match. For example, a stored
     * EventHouseUpdateLocateResult makes this return null while getDataUpdateLocate returns it.
     */
    public IpcDeleteTopicResult getDataIPC() {
        if (getEventData() == null) {
            return null;
        }
        if (getEventData() instanceof IpcDeleteTopicResult) {
            return (IpcDeleteTopicResult) getEventData();
        }
        return null;
    }

    public XP02SMRNightModeItem getDataNightMode() {
        if (getEventData() == null) {
            return null;
        }
        if (getEventData() instanceof XP02SMRNightModeItem) {
            return (XP02SMRNightModeItem) getEventData();
        }
        return null;
    }

    public EventHouseUpdateLocateResult getDataUpdateLocate() {
        if (getEventData() == null) {
            return null;
        }
        if (getEventData() instanceof EventHouseUpdateLocateResult) {
            return (EventHouseUpdateLocateResult) getEventData();
        }
        return null;
    }
}
