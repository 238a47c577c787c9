/*
 * Serializable pair of an enable flag and a delay in seconds, both strings; the constructor takes
 * enable first.
 */
package com.evvera.iot.module.setting.security.bean;

import java.io.Serializable;

public class DelayBean implements Serializable {

    public String second;
    public String enable;

    public DelayBean(String enable, String second) {
        this.enable = enable;
        this.second = second;
    }
}
