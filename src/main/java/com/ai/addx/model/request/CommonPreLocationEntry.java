/*
 * Names one preset position (pointId) of the pan-tilt device serialNumber.
 */
package com.ai.addx.model.request;

public class CommonPreLocationEntry extends BaseEntry {
    public String serialNumber;
    public int pointId;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getPointId() {
        return pointId;
    }

    public void setPointId(int pointId) {
        this.pointId = pointId;
    }
}
