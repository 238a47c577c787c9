/*
 * Plays the SD-card video of device serialNumber from startTime to endTime (seconds).
 */
package com.ai.addx.model.request;

/**
 * For a one-minute window, startTime 1000 and endTime 1060 cover seconds 1000 to 1060; no check
 * that endTime follows startTime.
 */
public class PlayLocalVideoEntry extends BaseEntry {
    private String serialNumber;
    private long startTime;
    /**
     * VideoSliceBean has start and end fields of the same long type.
     */
    private long endTime;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
