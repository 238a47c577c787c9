/*
 * Posted when a camera notification is opened: the event and trace ids of the camera video to
 * show.
 */
package com.evvera.iot.bean.event;

public class NotificationIpcEvent {
    private String eventId;
    private String traceId;

    public NotificationIpcEvent(String eventId, String traceId) {
        this.eventId = eventId;
        this.traceId = traceId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
