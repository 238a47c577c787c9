/*
 * Holds a reply whose public data field carries a user id and a messageMergeSwitch value stored as
 * a String, not a boolean.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;

public class MergePushResponse extends BaseResponse {
    public MergePushData data;


    public final static class MergePushData implements JsonBean {
        public String userId;
        public String messageMergeSwitch;
    }
}
