/*
 * Wraps a single StateBean as the state of a device update.
 */
package com.evvera.iot.ams.bean;

public class UpdateDeviceInfo {

    private StateBean state;

    public StateBean getState() {
        return state;
    }

    public void setState(StateBean state) {
        this.state = state;
    }
}
