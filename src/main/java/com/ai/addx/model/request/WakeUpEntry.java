/*
 * Wakes the sleeping device serialNumber.
 */
package com.ai.addx.model.request;

public class WakeUpEntry extends BaseEntry {
    /**
     * Public as well as behind a getter and setter, so it can be written directly without
     * setSerialNumber.
     */
    public String serialNumber;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
