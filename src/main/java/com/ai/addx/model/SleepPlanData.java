/*
 * Switches the sleep (dormancy) of device serialNumber on (1) or off (0).
 */
package com.ai.addx.model;

import com.ai.addx.model.request.BaseEntry;

/**
 * Request body with a device serial number and an int enable flag, both set by the two-argument
 * constructor or by the setters.
 */
public class SleepPlanData extends BaseEntry {
    private String serialNumber;
    /**
     * Stored as given; nothing here limits it to 0 or 1, and it reads 0 when unset.
     */
    private int enable;

    public SleepPlanData() {
    }

    public SleepPlanData(String serialNumber, int enable) {
        this.serialNumber = serialNumber;
        this.enable = enable;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
