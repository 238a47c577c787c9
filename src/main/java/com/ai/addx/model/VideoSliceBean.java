/*
 * One recorded slice of SD-card video, from startTime to endTime.
 */
package com.ai.addx.model;

import java.io.Serializable;

public class VideoSliceBean implements Serializable {
    private long startTime;
    private long endTime;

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
