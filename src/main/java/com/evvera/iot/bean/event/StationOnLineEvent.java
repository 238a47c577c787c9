/*
 * Carries a single int onLine value through a getter and setter; it reads 0 until it is set.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

public class StationOnLineEvent implements Serializable{
    private static final long serialVersionUID = 7719851292882714229L;

    private int onLine;

    public int getOnLine() {
        return onLine;
    }

    public void setOnLine(int onLine) {
        this.onLine = onLine;
    }
}
