/*
 * Request for the zones of one device, identified by serial number.
 */
package com.ai.addx.model.request;

public class ZoneGetEntry extends BaseEntry {
    private String serialNumber;
    /**
     * Redeclared here, and the overrides use these copies, so BaseEntry's requestId and language
     * fields are never written through this class.
     */
    private String requestId;
    private String language;

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    @Override
    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
