/*
 * Reply of the payment order calls.
 */
package com.ai.addx.model.response;

public class AliPayResponse extends BaseResponse {
}
