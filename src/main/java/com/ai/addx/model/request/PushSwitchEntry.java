/*
 * Switches the push messages of device serialNumber on or off.
 */
package com.ai.addx.model.request;

public class PushSwitchEntry extends BaseEntry {
    public String serialNumber;
    public boolean switchOn;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public boolean isSwitchOn() {
        return switchOn;
    }

    public void setSwitchOn(boolean switchOn) {
        this.switchOn = switchOn;
    }
}
