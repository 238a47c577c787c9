/*
 * Request to delete one zone, picked by id, on one device; id defaults to 0 when not set.
 */
package com.ai.addx.model.request;

public class ZoneDeleteEntry extends BaseEntry{
    private int id;
    private String serialNumber;
    /**
     * These shadow BaseEntry's requestId and language, and the overriding getters and setters use
     * them, leaving the inherited fields unset.
     */
    private String requestId;
    private String language;

    public int getId() {
        return id;
    }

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

    public void setId(int id) {
        this.id = id;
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
