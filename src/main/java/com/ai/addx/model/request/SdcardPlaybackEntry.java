/*
 * Request for SD card playback of one device between startTime and endTime; the serial number
 * given to the constructor goes to SerialNoEntry.
 */
package com.ai.addx.model.request;

public class SdcardPlaybackEntry extends SerialNoEntry {
    private String serialNumber;
    private long startTime;
    private long endTime;


    public SdcardPlaybackEntry(String serialNumber) {
        super(serialNumber);
    }

    /**
     * Lists this class's serialNumber field with the two times, and both times are 0 until set.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SdcardPlaybackEntry{");
        sb.append("serialNumber='").append(serialNumber).append('\'');
        sb.append(", startTime=").append(startTime);
        sb.append(", endTime=").append(endTime).append('}');
        return sb.toString();
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
