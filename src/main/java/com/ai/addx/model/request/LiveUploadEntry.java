/*
 * Reports one live-stream event: device, live id, state, status and error details.
 */
package com.ai.addx.model.request;

/**
 * Every String field starts null and state starts at 0 until set.
 */
public class LiveUploadEntry extends BaseEntry {
    private String serialNumber;
    private String liveId;
    /**
     * status is a String and state an int; the two are separate fields, and neither is derived
     * from the other.
     */
    private String status;
    private String msg;
    /**
     * errorState is a String, unlike the int state, and sits beside errorMsg and reason.
     */
    private String errorState;
    private String errorMsg;
    private String reason;
    private int state;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
