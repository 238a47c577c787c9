/*
 * Holds a filtered record query reply: BaseResponse supplies the result code and message, and data
 * carries a list of RecordBean entries plus three counters that are stored as they are given.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.RecordBean;

import java.util.List;

public class FilterResponse extends BaseResponse {

    private FilterData data;

    public FilterData getData() {
        return data;
    }

    public void setData(FilterData data) {
        this.data = data;
    }

    public static final class FilterData {
        /**
         * Stored apart from list; nothing here keeps total equal to list.size(), so the two can
         * differ.
         */
        public int total;
        public List<RecordBean> list;
        /**
         * eventCount and libraryCount are independent ints with their own accessors, each reading
         * 0 until set.
         */
        public int eventCount;
        public int libraryCount;

        public int getEventCount() {
            return eventCount;
        }

        public int getLibraryCount() {
            return libraryCount;
        }

        public List<RecordBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public void setEventCount(int eventCount) {
            this.eventCount = eventCount;
        }

        public void setLibraryCount(int libraryCount) {
            this.libraryCount = libraryCount;
        }

        public void setList(List<RecordBean> list) {
            this.list = list;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
