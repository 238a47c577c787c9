/*
 * Reports the final outcome (result) of the bind operation named by operationId.
 */
package com.ai.addx.model.request;

/**
 * The no-argument constructor leaves operationId null and result 0; the two-argument one sets both
 * fields at once.
 */
public class BindCompleteEntry extends BaseEntry {
    private String operationId;
    /**
     * result is passed through as given, with no range check.
     */
    private int result;

    public BindCompleteEntry() {
    }

    public BindCompleteEntry(String operationId, int result) {
        this.operationId = operationId;
        this.result = result;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
