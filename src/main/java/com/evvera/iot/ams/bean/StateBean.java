/*
 * Pairs a desired-state bean, any BaseDesiredBean subclass, with a reported value kept as a
 * string, forming the state part of an update. The constructor sets only desired; reported stays
 * null until setReported is called. toString delegates to the desired bean's own toString.
 */
package com.evvera.iot.ams.bean;

import java.io.Serializable;

public class StateBean implements Serializable {

    private static final long serialVersionUID = 8361149882655423456L;

    private BaseDesiredBean desired;
    private String reported;

    public StateBean(BaseDesiredBean desired) {
        this.desired = desired;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public BaseDesiredBean getDesired() {
        return desired;
    }

    public String getReported() {
        return reported;
    }

    public void setDesired(BaseDesiredBean desired) {
        this.desired = desired;
    }

    public void setReported(String reported) {
        this.reported = reported;
    }

    @Override
    public String toString() {
        return "StateBean{" +
                "desired=" + desired +
                ", reported=" + reported +
                '}';
    }
}
