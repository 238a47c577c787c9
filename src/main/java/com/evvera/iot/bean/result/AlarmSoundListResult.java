/*
 * Holds a name, type, check marker, enable flag and integer title for one list entry; the
 * one-argument constructor sets only the name and leaves the rest at their defaults.
 */
package com.evvera.iot.bean.result;

public class AlarmSoundListResult {

    /**
     * Starts at 0 unless set; enable likewise defaults to false and the string fields to null.
     */
    private int title = 0;

    private String name;

    private String type;

    private boolean enable;

    private String isCheck;

    public AlarmSoundListResult() {
    }

    public AlarmSoundListResult(String name) {
        this.name = name;
    }
    public String getIsCheck() {
        return isCheck;
    }

    public String getName() {
        return name;
    }

    public int getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
