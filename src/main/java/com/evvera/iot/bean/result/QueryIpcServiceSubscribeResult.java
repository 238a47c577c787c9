/*
 * Serializable holder for a single requestId string, carried inside
 * QueryIpcServiceSubscribeListResult; toString prints that id so it shows up in logs.
 */
package com.evvera.iot.bean.result;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class QueryIpcServiceSubscribeResult implements Serializable {
    private static final long serialVersionUID = 6577804278957883495L;

    private String requestId;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @NonNull
    @Override
    public String toString() {
        return "QueryIpcServiceSubscribeResult{" +
                "requestId='" + requestId + '\'' +
                '}';
    }
}
