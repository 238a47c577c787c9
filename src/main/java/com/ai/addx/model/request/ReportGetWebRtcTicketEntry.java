/*
 * Report on one device's WebRTC ticket request: the serial number goes to SerialNoEntry, alongside
 * a live id and whether the request succeeded.
 */
package com.ai.addx.model.request;

public class ReportGetWebRtcTicketEntry extends SerialNoEntry {

    private String liveId;
    private boolean success;


    public ReportGetWebRtcTicketEntry(String serialNumber) {
        super(serialNumber);
    }

    public String getLiveId() {
        return liveId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
