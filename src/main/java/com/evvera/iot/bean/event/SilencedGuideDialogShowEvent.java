/*
 * Carries a device name, an icon, a room name and triggered text for one dialog, each set through
 * its own setter and read back through its getter.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

public class SilencedGuideDialogShowEvent implements Serializable {
    private String deviceName;
    /**
     * Stored as an int rather than a name; it reads 0 until setDeviceIcon is called.
     */
    private int deviceIcon;
    private String roomName;
    private String triggered;

    public int getDeviceIcon() {
        return deviceIcon;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getTriggered() {
        return triggered;
    }

    public void setDeviceIcon(int deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setTriggered(String triggered) {
        this.triggered = triggered;
    }
}
