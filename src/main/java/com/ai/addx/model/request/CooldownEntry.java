/*
 * Sets the shooting interval (cooldown) of device serialNumber.
 */
package com.ai.addx.model.request;

import java.io.Serializable;

/**
 * Both constructors store the Cooldown they are given by reference, so later changes to that
 * object show in the entry.
 */
public class CooldownEntry extends BaseEntry {
    private String serialNumber;
    private Cooldown cooldown;

    public CooldownEntry() {
    }

    public CooldownEntry(String serialNumber, Cooldown cooldown) {
        this.serialNumber = serialNumber;
        this.cooldown = cooldown;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Cooldown getCooldown() {
        return cooldown;
    }

    public void setCooldown(Cooldown cooldown) {
        this.cooldown = cooldown;
    }

    /**
     * A static nested type, so a Cooldown can be built and serialized without a CooldownEntry.
     */
    public static class Cooldown implements Serializable {
        /**
         * value and userEnable are public fields and also have accessors; the code puts no range
         * on value.
         */
        public int value;
        public boolean userEnable;
        /**
         * deviceSupport is private and reachable only through its accessors.
         */
        private boolean deviceSupport;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public boolean isUserEnable() {
            return userEnable;
        }

        public void setUserEnable(boolean userEnable) {
            this.userEnable = userEnable;
        }

        public boolean isDeviceSupport() {
            return deviceSupport;
        }

        public void setDeviceSupport(boolean deviceSupport) {
            this.deviceSupport = deviceSupport;
        }
    }
}
