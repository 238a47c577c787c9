/*
 * Sets the default video codec (H264 or H265) of device serialNumber.
 */
package com.ai.addx.model;

import com.ai.addx.model.request.BaseEntry;

/**
 * Request body pairing a device serial number with a codec name, set through the two-argument
 * constructor or the setters.
 */
public class SwitchEnCodeRequest extends BaseEntry {
    private String serialNumber;
    /**
     * Free text; nothing here checks it against the accepted codec names, so the caller must pass
     * the exact string.
     */
    private String codec;

    public SwitchEnCodeRequest() {
    }

    public SwitchEnCodeRequest(String serialNumber, String codec) {
        this.serialNumber = serialNumber;
        this.codec = codec;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getCodec() {
        return codec;
    }

    public void setCodec(String codec) {
        this.codec = codec;
    }
}
