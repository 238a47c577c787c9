/*
 * Reply of the single record query.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.RecordBean;

public class SingleLibraryResponse extends BaseResponse {
    /**
     * One record, not a list; it stays null until setData is called.
     */
    private RecordBean data;

    public RecordBean getData() {
        return data;
    }

    public void setData(RecordBean data) {
        this.data = data;
    }
}
