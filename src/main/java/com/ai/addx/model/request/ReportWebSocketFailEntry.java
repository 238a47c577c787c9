/*
 * Reports a failed signalling websocket of a live stream.
 */
package com.ai.addx.model.request;

/**
 * The serial number is passed to SerialNoEntry at construction; liveId, errorState and errorMsg
 * stay null until their setters run, so a field never set reads back as null.
 */
public class ReportWebSocketFailEntry extends SerialNoEntry {
    private String liveId;
    /**
     * errorState and errorMsg are plain strings set independently; nothing here keeps them
     * consistent with each other.
     */
    private String errorState;
    private String errorMsg;

    public ReportWebSocketFailEntry(String serialNumber) {
        super(serialNumber);
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getErrorState() {
        return errorState;
    }

    public void setErrorState(String errorState) {
        this.errorState = errorState;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
