/*
 * Request to add a zone on a device, made of a vertices string, a zone name and three int flags
 * for push, alarm and record, all behind plain getters and setters.
 */
package com.ai.addx.model.request;

public class ZoneAddEntry extends BaseEntry {
    private String vertices;
    private String serialNumber;
    private String zoneName;
    /**
     * Plain ints that default to 0; no range is enforced, so any value is kept as given.
     */
    private int needPush;
    private int needAlarm;
    private int needRecord;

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
