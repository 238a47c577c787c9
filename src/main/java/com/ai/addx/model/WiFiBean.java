/*
 * A Wi-Fi network seen in a scan or saved for binding: SSID, signal, band and security.
 */
package com.ai.addx.model;

import java.io.Serializable;

/**
 * Java serialization can store or pass a whole scan result through this type. is5G and frequency
 * are stored separately and nothing here derives one from the other, so a caller that sets one
 * must keep the other consistent.
 */
public class WiFiBean implements Serializable {
    private String ssid;
    private int rssi;
    private int frequency;
    private String setEncryptionType;
    /**
     * is5G is a public field with no accessor, so callers read and write it directly.
     */
    public boolean is5G;
    /**
     * password is public and also has accessors; both paths use the same field.
     */
    public String password;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public String getSetEncryptionType() {
        return setEncryptionType;
    }

    public void setSetEncryptionType(String setEncryptionType) {
        this.setEncryptionType = setEncryptionType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
