/*
 * Serializable wrapper for a single PIN code string, set by the constructor.
 */
package com.evvera.iot.module.setting.security.bean;

import java.io.Serializable;

public class PinCodeBean implements Serializable {
    public String pincode;

    public PinCodeBean(String pincode) {
        this.pincode = pincode;
    }
}
