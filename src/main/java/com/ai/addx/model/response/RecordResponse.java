/*
 * Holds a record page reply: data carries a list of RecordBean entries and an int total.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.RecordBean;

import java.util.List;

public class RecordResponse extends BaseResponse {

    private RecordData data;

    public RecordData getData() {
        return data;
    }

    public void setData(RecordData data) {
        this.data = data;
    }

    public static final class RecordData {
        /**
         * Stored apart from list; nothing here keeps it equal to list.size().
         */
        public int total;
        /**
         * Null until set; getList returns this same list object.
         */
        public List<RecordBean> list;

        public List<RecordBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public void setList(List<RecordBean> list) {
            this.list = list;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
