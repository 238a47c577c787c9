/*
 * Posted when the create request for an SBS50 station has been accepted; carries the request id
 * whose registration result is awaited.
 */
package com.evvera.iot.bean.event;

public class SBS50StationRequestSendEvent {
    private String requestId;

    public SBS50StationRequestSendEvent(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
