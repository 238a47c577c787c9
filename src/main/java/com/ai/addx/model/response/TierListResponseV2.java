/*
 * Wraps a server reply whose payload is an untyped list of Objects inside TierListData, adding it
 * beside the result fields inherited from BaseResponse, so callers must cast each entry.
 */
package com.ai.addx.model.response;

import java.util.List;

public class TierListResponseV2 extends BaseResponse {

    private TierListData data;

    public TierListData getData() {
        return data;
    }

    public void setData(TierListData data) {
        this.data = data;
    }

    public final static class TierListData {
        public List<Object> list;

        public List<Object> getList() {
            return list;
        }

        public void setList(List<Object> list) {
            this.list = list;
        }

    }
}
