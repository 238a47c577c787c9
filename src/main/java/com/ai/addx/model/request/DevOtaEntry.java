/*
 * Starts an OTA of device serialNumber to targetFirmware.
 */
package com.ai.addx.model.request;

/**
 * Both fields stay null until set, because the class has only the default constructor.
 */
public class DevOtaEntry extends BaseEntry {
    private String serialNumber;
    /**
     * targetFirmware is a String and is sent as given, with no format check.
     */
    private String targetFirmware;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getTargetFirmware() {
        return targetFirmware;
    }

    public void setTargetFirmware(String targetFirmware) {
        this.targetFirmware = targetFirmware;
    }
}
