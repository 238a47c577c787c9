/*
 * Request to update an existing zone picked by id, with the same fields as an add request plus the
 * id, all in private fields behind plain getters and setters.
 */
package com.ai.addx.model.request;

public class ZoneUpdateEntry extends BaseEntry {
    /**
     * Defaults to 0 when not set, and nothing here checks that it refers to an existing zone.
     */
    private int id;
    private String vertices;
    private String serialNumber;
    private String zoneName;
    /**
     * Integer flags with no range check, 0 unless set.
     */
    private int needPush;
    private int needAlarm;
    private int needRecord;

    public int getId() {
        return id;
    }

    public int getNeedAlarm() {
        return needAlarm;
    }

    public int getNeedPush() {
        return needPush;
    }

    public int getNeedRecord() {
        return needRecord;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getVertices() {
        return vertices;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNeedAlarm(int needAlarm) {
        this.needAlarm = needAlarm;
    }

    public void setNeedPush(int needPush) {
        this.needPush = needPush;
    }

    public void setNeedRecord(int needRecord) {
        this.needRecord = needRecord;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setVertices(String vertices) {
        this.vertices = vertices;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }
}
