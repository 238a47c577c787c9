/*
 * Body of the device audio query.
 */
package com.ai.addx.model.request;

/**
 * The no-argument constructor leaves serialNumber null; the one-argument constructor sets it
 * directly, and setSerialNumber can replace it later.
 */
public class SerialNumberEntry extends BaseEntry {
    private String serialNumber;

    public SerialNumberEntry() {
    }

    public SerialNumberEntry(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
