/*
 * Marks (1) or unmarks (0) the video record traceId.
 */
package com.ai.addx.model.request;

public class SetMarkEntry extends BaseEntry {
    private String traceId;
    /**
     * Plain int with no range check: the header names 1 and 0, but any other value is stored as
     * given, and an unset one is 0.
     */
    private int marked;

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public int getMarked() {
        return marked;
    }

    public void setMarked(int marked) {
        this.marked = marked;
    }
}
