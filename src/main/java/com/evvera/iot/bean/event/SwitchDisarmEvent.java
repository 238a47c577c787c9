/*
 * Carries one mode string chosen at construction and replaceable through setMode. toString wraps
 * the mode in single quotes for logging, so a null mode prints as 'null'.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

public class SwitchDisarmEvent implements Serializable {
    private static final long serialVersionUID = 8365835976527826509L;
    private String mode;

    public SwitchDisarmEvent(String mode) {
        this.mode = mode;
    }

    @Override
    public String toString() {
        return "SwitchDisarmEvent{" +
                "mode='" + mode + '\'' +
                '}';
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
