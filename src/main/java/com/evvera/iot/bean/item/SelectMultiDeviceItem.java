/*
 * Holds one row of a multi-select device list: title and subtitle text, an int subtitle colour id,
 * the device's id, serial, type and name, and select and enable flags. It implements Serializable
 * and Cloneable, and clone gives a field-for-field copy.
 */
package com.evvera.iot.bean.item;

import java.io.Serializable;

public class SelectMultiDeviceItem implements Serializable, Cloneable {

    /**
     * A fixed id keeps serialized instances readable across builds as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 2783695786220175517L;

    private String title;

    private String subtitle;

    private int subtitleColorId;

    private String deviceId;

    private String deviceSn;

    private String deviceType;

    private String deviceName;

    private boolean select;

    /**
     * Rows start enabled while select starts false, so a new item is selectable but unselected.
     */
    private boolean enable = true;

    @Override
    public String toString() {
        return "SelectMultiDeviceItem{" +
                "title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceSn='" + deviceSn + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", subtitleColorId=" + subtitleColorId +
                ", select=" + select +
                ", enable=" + enable +
                '}';
    }

    /**
     * Object.clone makes a shallow copy; every field is a primitive or an immutable String, so the
     * copy can be changed without touching the source.
     */
    @Override
    public SelectMultiDeviceItem clone() {
        try {
            SelectMultiDeviceItem item = (SelectMultiDeviceItem) super.clone();
            return item;
        } catch (Exception e){
            e.printStackTrace();
        }

        return new SelectMultiDeviceItem();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getSubtitleColorId() {
        return subtitleColorId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isSelect() {
        return select;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSubtitleColorId(int subtitleColorId) {
        this.subtitleColorId = subtitleColorId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
