/*
 * Holds a reply giving per-date counts: data wraps a list of entries, each pairing an int count
 * with an int dateTimestamp.
 */
package com.ai.addx.model.response;

import java.util.List;

public class LibraryStatusResponse extends BaseResponse {

    private LibraryStatusData data;

    public LibraryStatusData getData() {
        return data;
    }

    public void setData(LibraryStatusData data) {
        this.data = data;
    }

    public static final class LibraryStatusData {

        /**
         * Null until set; getList returns this same list object, not a copy.
         */
        public List<LibraryStatusEntry> list;

        public List<LibraryStatusEntry> getList() {
            return list;
        }

        public void setList(List<LibraryStatusEntry> list) {
            this.list = list;
        }

        public static final class LibraryStatusEntry {

            public int count;
            /**
             * An int, so it cannot hold any value above 2147483647; no code here converts it to a
             * date.
             */
            public int dateTimestamp;

            public int getCount() {
                return count;
            }

            public int getDateTimestamp() {
                return dateTimestamp;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setDateTimestamp(int dateTimestamp) {
                this.dateTimestamp = dateTimestamp;
            }
        }
    }
}
