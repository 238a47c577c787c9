/*
 * Reports the P2P connect log of a live stream.
 */
package com.ai.addx.model.request;

/**
 * The serial number is fixed at construction and handed to SerialNoEntry; liveId and connectLog
 * stay null until their setters are called.
 */
public class ReportP2PInfoEntry extends SerialNoEntry {
    private String liveId;
    /**
     * Free-form text; no format or length is checked here.
     */
    private String connectLog;

    public ReportP2PInfoEntry(String serialNumber) {
        super(serialNumber);
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getConnectLog() {
        return connectLog;
    }

    public void setConnectLog(String connectLog) {
        this.connectLog = connectLog;
    }
}
