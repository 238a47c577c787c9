/*
 * A device serial number, with the bind error code when one is reported.
 */
package com.ai.addx.model.request;

/**
 * Three constructors cover the cases: nothing set, serial number only, or serial number with error
 * code.
 */
public class SNEntry extends BaseEntry {
    private String serialNumber;
    /**
     * A primitive int, so when no code is given it is 0 and cannot be told apart from an explicit
     * 0.
     */
    private int errorCode;

    /**
     * Leaves serialNumber null and errorCode 0 until the setters run.
     */
    public SNEntry() {
    }

    public SNEntry(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public SNEntry(String serialNumber, int errorCode) {
        this.serialNumber = serialNumber;
        this.errorCode = errorCode;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
