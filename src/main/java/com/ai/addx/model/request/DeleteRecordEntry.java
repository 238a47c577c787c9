/*
 * Deletes the video records whose trace ids are listed.
 */
package com.ai.addx.model.request;

import java.util.List;

public class DeleteRecordEntry extends BaseEntry {
    private List<String> traceIdList;

    public List<String> getTraceIdList() {
        return traceIdList;
    }

    public void setTraceIdList(List<String> traceIdList) {
        this.traceIdList = traceIdList;
    }
}
