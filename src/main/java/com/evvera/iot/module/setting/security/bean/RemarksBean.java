/*
 * Serializable wrapper for one free-text remarks string, set by the constructor.
 */
package com.evvera.iot.module.setting.security.bean;

import java.io.Serializable;

public class RemarksBean implements Serializable {

    public String remarks;

    public RemarksBean(String remarks) {
        this.remarks = remarks;
    }
}
