/*
 * Reports the start of a P2P live stream.
 */
package com.ai.addx.model.request;

public class ReportP2PStartEntry extends SerialNoEntry {
    private String liveId;

    public ReportP2PStartEntry(String serialNumber) {
        super(serialNumber);
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
