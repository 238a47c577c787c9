/*
 * Starts a bind for serialNumber; bindType is 1 for a Bluetooth bind and 0 otherwise.
 */
package com.ai.addx.model.request;

public class BindInitEntry extends BaseEntry {
    private String serialNumber;
    private int bindType;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getBindType() {
        return bindType;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }
}
