/*
 * Formats the SD card of device serialNumber.
 */
package com.ai.addx.model.request;

public class SDCardEntry extends BaseEntry {
    private String serialNumber;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
