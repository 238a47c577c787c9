/*
 * Carries an integer result code. The only constructor requires it, so every instance has a code,
 * and toString prints that code for logs.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

/**
 * 重新登录
 */
public class LogoutEvent implements Serializable {

    private static final long serialVersionUID = -1561402679994258393L;
    private int resultCode;

    public LogoutEvent(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public String toString() {
        return "LogoutEvent{" +
                "resultCode=" + resultCode +
                '}';
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
