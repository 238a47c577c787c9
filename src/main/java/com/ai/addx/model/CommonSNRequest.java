/*
 * A request that names only one device by its serial number.
 */
package com.ai.addx.model;

import com.ai.addx.model.request.BaseEntry;

public class CommonSNRequest extends BaseEntry {
    private String serialNumber;

    public CommonSNRequest() {
    }

    public CommonSNRequest(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
