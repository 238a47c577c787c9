/*
 * Marks the video record traceId as read (missing 0).
 */
package com.ai.addx.model.request;

public class SetReadStatueEntry extends BaseEntry {
    private String traceId;
    /**
     * As a primitive int it defaults to 0, which the header gives as the read value, so an entry
     * whose setter never runs already holds read.
     */
    private int missing;

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public int getMissing() {
        return missing;
    }

    public void setMissing(int missing) {
        this.missing = missing;
    }
}
