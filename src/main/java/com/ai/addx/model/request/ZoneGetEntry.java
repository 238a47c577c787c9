/*
 * Request for the zones of one device, identified by serial number.
 */
package com.ai.addx.model.request;

public class ZoneGetEntry extends BaseEntry {
    private String serialNumber;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
