/*
 * Extends BaseEventBean with one extra string, active_code, which is read and written through its
 * own accessors.
 */
package com.evvera.iot.bean.result;

public class EventSignupSubitBean extends BaseEventBean {
    private String active_code;

    public String getActive_code() {
        return active_code;
    }

    public void setActive_code(String active_code) {
        this.active_code = active_code;
    }
}
