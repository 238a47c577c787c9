/*
 * Result of cancelling a monitoring dispatch; state "1" means the dispatch was cancelled while it
 * was already under way.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;

public class QuerySecurityCancel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
