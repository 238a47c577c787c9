/*
 * Deletes the sleep plan period of device serialNumber.
 */
package com.ai.addx.model;

import com.ai.addx.model.request.BaseEntry;

/**
 * Request body that names one device and one plan period; the two-argument constructor fills both,
 * while the no-argument one leaves serialNumber null and period 0 until the setters run.
 */
public class DeletePlanCreateData extends BaseEntry {
    private String serialNumber;
    /**
     * Primitive, so it can never be null and reads 0 when unset.
     */
    private int period;

    public DeletePlanCreateData() {
    }

    public DeletePlanCreateData(String serialNumber, int period) {
        this.serialNumber = serialNumber;
        this.period = period;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }
}
