/*
 * The modeModify part of a station's safemode report: who changed the mode, the new mode and its
 * exit delay.
 */
package com.evvera.iot.bean.topic;

public class ModeChangeTopicResult {
    private String userId;
    private String mode;
    private String exitDelay;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getExitDelay() {
        return exitDelay;
    }

    public void setExitDelay(String exitDelay) {
        this.exitDelay = exitDelay;
    }

    @Override
    public String toString() {
        return "ModeChangeTopicResult{" +
                "userId='" + userId + '\'' +
                ", mode='" + mode + '\'' +
                ", exitDelay='" + exitDelay + '\'' +
                '}';
    }
}
