/*
 * Returns a list of ZoneBean entries, nested in ZoneGetData under data, on top of the result
 * fields inherited from BaseResponse.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.ZoneBean;

import java.util.List;

public class ZoneGetResponse extends BaseResponse {
    public ZoneGetData getData() {
        return data;
    }

    public void setData(ZoneGetData data) {
        this.data = data;
    }

    private ZoneGetData data;

    public final static class ZoneGetData {
        public List<ZoneBean> getList() {
            return list;
        }

        public void setList(List<ZoneBean> list) {
            this.list = list;
        }

        /**
         * Null until set, so callers should check it before iterating.
         */
        public List<ZoneBean> list;
    }
}
