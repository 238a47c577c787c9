/*
 * Reply of the share token call: the share id shown as a QR code and when it expires (seconds).
 */
package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;

public class GetShareTokenResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements JsonBean {
        private String shareId;
        public long expireTime;

        public String getShareId() {
            return shareId;
        }

        public void setShareId(String shareId) {
            this.shareId = shareId;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }
    }
}
