/*
 * Plain holder for a device type, name, type string and int title, with no logic or checks;
 * strings start null and title starts 0 until the setters are called.
 */
package com.evvera.iot.bean.item;

public class SecurityDeviceItem {

    private String deviceType;
    private String name;
    private int title;
    private String type;

    public String getDeviceType() {
        return deviceType;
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


    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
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
