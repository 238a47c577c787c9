/*
 * Sets the recording resolution of device serialNumber.
 */
package com.ai.addx.model.request;

/**
 * Unlike the SerialNoEntry reports, the serial number here is a settable field with no constructor
 * argument, so it stays null until setSerialNumber is called.
 */
public class ResolutionEntry extends BaseEntry {
    private String serialNumber;
    /**
     * Held as a string; the value is not checked against any list of resolutions here.
     */
    private String recResolution;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getRecResolution() {
        return recResolution;
    }

    public void setRecResolution(String recResolution) {
        this.recResolution = recResolution;
    }
}
