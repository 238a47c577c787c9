/*
 * Names one video record by its trace id.
 */
package com.ai.addx.model.request;

public class TraceIdEntry extends BaseEntry {
    private String traceId;

    public TraceIdEntry() {
    }

    public TraceIdEntry(String traceId) {
        this.traceId = traceId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
