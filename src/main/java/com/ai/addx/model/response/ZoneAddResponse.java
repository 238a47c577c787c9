/*
 * Returns the integer id produced by a zone add call, nested in ZoneAddData under data; id stays 0
 * until set.
 */
package com.ai.addx.model.response;

public class ZoneAddResponse extends BaseResponse {
    public ZoneAddData getData() {
        return data;
    }

    public void setData(ZoneAddData data) {
        this.data = data;
    }

    private ZoneAddData data;

    public final static class ZoneAddData {
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int id;
    }
}
