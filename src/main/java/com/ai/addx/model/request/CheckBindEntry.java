/*
 * Asks how far the bind operation operationId has progressed.
 */
package com.ai.addx.model.request;

public class CheckBindEntry extends BaseEntry {
    private String operationId;

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }
}
