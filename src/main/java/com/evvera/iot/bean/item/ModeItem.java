/*
 * One security mode row of the house settings list: its shown name and its mode type ("Away",
 * "Home", "Disarmed").
 */
package com.evvera.iot.bean.item;

public class ModeItem {
    private String name;
    private String type;

    public ModeItem(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
