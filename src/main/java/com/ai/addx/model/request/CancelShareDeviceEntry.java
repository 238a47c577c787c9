/*
 * Removes the share of device serialNumber with the user targetId.
 */
package com.ai.addx.model.request;

public class CancelShareDeviceEntry extends BaseEntry {
    private String serialNumber;
    private int targetId;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }
}
