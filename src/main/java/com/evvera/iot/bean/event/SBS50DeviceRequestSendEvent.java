/*
 * Pairs a request id with a reCode, both given to the constructor. The fields are public, so
 * callers may read or replace them directly as well as through the accessors.
 */
package com.evvera.iot.bean.event;

public class SBS50DeviceRequestSendEvent {
    public String requestId;
    public String reCode;

    public SBS50DeviceRequestSendEvent(String requestId, String reCode) {
        this.requestId = requestId;
        this.reCode = reCode;
    }


    public String getReCode() {
        return reCode;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

}
