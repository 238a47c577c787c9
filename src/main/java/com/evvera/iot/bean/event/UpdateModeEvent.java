/*
 * Carries a mode, an exit delay and a user id as strings plus an int flag, all set through setters
 * after construction. toString quotes the three strings and prints the flag unquoted, for logging.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

public class UpdateModeEvent implements Serializable {

    @Override
    public String toString() {
        return "UpdateModeEvent{" +
                "mode='" + mode + '\'' +
                ", exitDelay='" + exitDelay + '\'' +
                ", userId='" + userId + '\'' +
                ", flag=" + flag +
                '}';
    }

    /**
     * Fixed version number checked when a serialized instance is read back.
     */
    private static final long serialVersionUID = -883862470021342401L;
    private String mode;
    private String exitDelay;
    private String userId;
    /**
     * Primitive int, so it reads 0 if setFlag was never called.
     */
    private int flag;

    public String getExitDelay() {
        return exitDelay;
    }

    public int getFlag() {
        return flag;
    }

    public String getMode() {
        return mode;
    }

    public String getUserId() {
        return userId;
    }

    public void setExitDelay(String exitDelay) {
        this.exitDelay = exitDelay;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
