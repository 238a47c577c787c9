/*
 * Names device serialNumber and places it in a location (locationId, -1 for none, and its name).
 */
package com.ai.addx.model.request;

/**
 * The fields start as null strings and 0, not -1, so a caller that wants no location must set
 * locationId to -1 explicitly.
 */
public class DeviceNameEntry extends BaseEntry {
    private String serialNumber;
    private String deviceName;
    private int locationId;
    /**
     * locationName is stored apart from locationId, and nothing here keeps the two in step.
     */
    private String locationName;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }
}
