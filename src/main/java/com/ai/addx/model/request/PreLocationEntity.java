/*
 * A preset position to upload with its picture: device, point name and rocker coordinate.
 */
package com.ai.addx.model.request;

/**
 * The fields are public and also have accessors, so both paths change the same values.
 */
public class PreLocationEntity extends BaseEntry {
    public String serialNumber;
    public String rotationPointName;
    /**
     * The rocker coordinate is held as one String and is not parsed here.
     */
    public String coordinate;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getRotationPointName() {
        return rotationPointName;
    }

    public void setRotationPointName(String rotationPointName) {
        this.rotationPointName = rotationPointName;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }
}
