/*
 * Reports a connected signalling websocket of a live stream.
 */
package com.ai.addx.model.request;

public class ReportWebSocketSuccessEntry extends SerialNoEntry {
    private String liveId;

    public ReportWebSocketSuccessEntry(String serialNumber) {
        super(serialNumber);
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
