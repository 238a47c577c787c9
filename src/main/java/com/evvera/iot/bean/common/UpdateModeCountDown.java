/*
 * Pairs a mode name with an exit delay count; both can be changed after construction and are
 * printed for logging.
 */
package com.evvera.iot.bean.common;

public class UpdateModeCountDown {

    private String mode;
    private int exitDelay;

    /**
     * exitDelay is stored as given with no range check, so zero or negative values pass through.
     */
    public UpdateModeCountDown(String mode, int exitDelay) {
        this.mode = mode;
        this.exitDelay = exitDelay;
    }

    @Override
    public String toString() {
        return "UpdateModeCountDown{" +
                "mode='" + mode + '\'' +
                ", exitDelay=" + exitDelay +
                '}';
    }

    public int getExitDelay() {
        return exitDelay;
    }

    public String getMode() {
        return mode;
    }

    public void setExitDelay(int exitDelay) {
        this.exitDelay = exitDelay;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
