/*
 * Returns a model number paired with a zendesk string, nested in ZendeskRequestIdData under data,
 * beside the result fields inherited from BaseResponse.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;

public class ZendeskRequestIdResponse extends BaseResponse {
    private ZendeskRequestIdData data;

    public ZendeskRequestIdData getData() {
        return data;
    }

    public void setData(ZendeskRequestIdData data) {
        this.data = data;
    }

    /**
     * Fields are private, so every reader and mapper reaches them through these getters and
     * setters.
     */
    public final static class ZendeskRequestIdData implements JsonBean {
        public String getModelNo() {
            return modelNo;
        }

        public String getZendesk() {
            return zendesk;
        }

        public void setModelNo(String modelNo) {
            this.modelNo = modelNo;
        }

        public void setZendesk(String zendesk) {
            this.zendesk = zendesk;
        }

        private String modelNo;
        private String zendesk;
    }
}
