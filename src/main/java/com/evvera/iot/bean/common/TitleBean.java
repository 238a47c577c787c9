/*
 * Wraps one mutable public name string, set through the constructor.
 */
package com.evvera.iot.bean.common;

public class TitleBean {
    public String name;

    public TitleBean(String name) {
        this.name = name;
    }
}
