/*
 * Holds a single deviceControl string from a configuration version, with accessors and a toString
 * for logging.
 */
package com.evvera.iot.bean.common;

public class CfgVersion {
    private String deviceControl;


    @Override
    public String toString() {
        return "CfgVersion{" +
                "deviceControl='" + deviceControl + '\'' +
                '}';
    }

    public String getDeviceControl() {
        return deviceControl;
    }

    public void setDeviceControl(String deviceControl) {
        this.deviceControl = deviceControl;
    }
}
