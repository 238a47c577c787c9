/*
 * Wraps transfer data in a public field with no accessors; unset flags read false and unset URLs
 * null.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;

public class AppTransferResponse extends BaseResponse {

    public AppTransferData data;

    public final static class AppTransferData implements JsonBean {
        /**
         * Set to the construction time in epoch milliseconds, so a value never overwritten equals
         * the moment the object was made.
         */
        public long expirationTime = System.currentTimeMillis();
        public boolean isSelectCountry;
        public boolean shouldShow, shouldLogout;
        public String downloadUrl, moreDetailUrl;
    }
}
