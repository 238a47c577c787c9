/*
 * One room name label offered when a house is created, and whether it is chosen.
 */
package com.evvera.iot.bean.item;

public class RoomLabelItem {
    private String name;
    private boolean select;

    public RoomLabelItem(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
