/*
 * Asks for a device's live stream (or changes it) at the given live resolution.
 */
package com.ai.addx.model.request;

public class LiveResolutionEntry extends BaseEntry {
    private String serialNumber;
    private String liveResolution;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getLiveResolution() {
        return liveResolution;
    }

    public void setLiveResolution(String liveResolution) {
        this.liveResolution = liveResolution;
    }
}
