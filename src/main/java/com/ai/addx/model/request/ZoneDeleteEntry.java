/*
 * Request to delete one zone, picked by id, on one device; id defaults to 0 when not set.
 */
package com.ai.addx.model.request;

public class ZoneDeleteEntry extends BaseEntry{
    private int id;
    private String serialNumber;

    public int getId() {
        return id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
