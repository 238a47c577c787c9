/*
 * Moves device serialNumber to location locationId.
 */
package com.ai.addx.model.request;

/**
 * Both fields start as null and 0 until set; locationId is sent as given, with no check.
 */
public class RebindLocationEntry extends BaseEntry {
    private String serialNumber;
    private int locationId;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }
}
