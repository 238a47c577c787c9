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
    /**
     * These redeclare requestId and language, and the overrides below read and write these copies,
     * so BaseEntry's own requestId and language fields stay null through this class's setters.
     */
    private String requestId;
    private String language;

    @Override
    public String getLanguage() {
        return language;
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

    @Override
    public String getRequestId() {
        return requestId;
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

    /**
     * Writes only this class's language field; getLanguage is overridden too, so callers still
     * read back the same value.
     */
    @Override
    public void setLanguage(String language) {
        this.language = language;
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

    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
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
