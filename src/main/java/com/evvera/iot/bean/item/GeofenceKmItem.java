/*
 * One radius choice of the geofence radius dialog: its label, its value in metres and whether it
 * is the current one.
 */
package com.evvera.iot.bean.item;

public class GeofenceKmItem {
    private String text;
    private Integer value;
    private boolean select;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
