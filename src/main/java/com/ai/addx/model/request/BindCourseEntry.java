/*
 * Names a device and its model number, used to look up the device's install guide.
 */
package com.ai.addx.model.request;

public class BindCourseEntry extends BaseEntry {
    private String serialNumber;
    private String modelNo;

    public BindCourseEntry() {
    }

    public BindCourseEntry(String serialNumber, String modelNo) {
        this.serialNumber = serialNumber;
        this.modelNo = modelNo;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getModelNo() {
        return modelNo;
    }

    public void setModelNo(String modelNo) {
        this.modelNo = modelNo;
    }
}
