/*
 * Response to a record delete, adding to BaseResponse a data field that reports how many records
 * were removed and which ones failed.
 */
package com.ai.addx.model.request;

import com.ai.addx.model.response.BaseResponse;

import java.util.List;

public class DeleteRecordResponse extends BaseResponse {
    private RecordDeleteResult data;

    public RecordDeleteResult getData() {
        return data;
    }

    public void setData(RecordDeleteResult data) {
        this.data = data;
    }

    /**
     * Result body whose fields are public and also have getters and setters, so it can be read
     * either way; failed and failedTraceIdList stay null unless set.
     */
    public static final class RecordDeleteResult {
        public int removed;
        public List<Integer> failed;
        public List<String> failedTraceIdList;

        public List<Integer> getFailed() {
            return failed;
        }

        public List<String> getFailedTraceIdList() {
            return failedTraceIdList;
        }

        public int getRemoved() {
            return removed;
        }

        public void setFailed(List<Integer> failed) {
            this.failed = failed;
        }

        public void setFailedTraceIdList(List<String> failedTraceIdList) {
            this.failedTraceIdList = failedTraceIdList;
        }

        public void setRemoved(int removed) {
            this.removed = removed;
        }
    }
}
