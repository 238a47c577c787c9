/*
 * One activity zone of a camera: id, name, vertex list and what it triggers.
 */
package com.ai.addx.model;

import java.io.Serializable;

/**
 * Each trigger flag is an int, not a boolean, and no value range is enforced here.
 */
public class ZoneBean implements Serializable {
    private int id;
    private String zoneName;
    /**
     * The whole vertex list is held as one String; this class does not parse or check it.
     */
    private String vertices;
    /**
     * needAlarm, needPush and needRecord are separate ints, so a zone can trigger any mix of
     * alarm, push and recording.
     */
    private int needAlarm;
    private int needPush;
    private int needRecord;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getVertices() {
        return vertices;
    }

    public void setVertices(String vertices) {
        this.vertices = vertices;
    }

    public int getNeedAlarm() {
        return needAlarm;
    }

    public void setNeedAlarm(int needAlarm) {
        this.needAlarm = needAlarm;
    }

    public int getNeedPush() {
        return needPush;
    }

    public void setNeedPush(int needPush) {
        this.needPush = needPush;
    }

    public int getNeedRecord() {
        return needRecord;
    }

    public void setNeedRecord(int needRecord) {
        this.needRecord = needRecord;
    }
}
