/*
 * Groups four untyped lists (purchase, sub, general and upgrade) in PaymentData under a public
 * data field; each entry is a raw Object for callers to convert.
 */
package com.ai.addx.model.response.cloudsave;

import com.ai.addx.model.JsonBean;
import com.ai.addx.model.response.BaseResponse;

import java.util.List;

public class PaymentResponse extends BaseResponse {
    public PaymentData data;

    public static final class PaymentData implements JsonBean {
        public List<Object> purchaseList;
        public List<Object> subList;
        public List<Object> list;
        public List<Object> upgradeList;
    }
}
