/*
 * Keeps the live stream of device serialNumber awake for the given seconds.
 */
package com.ai.addx.model.request;

public class KeepAliveEntry extends BaseEntry {
    private String serialNumber;
    private int seconds;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }
}
