/*
 * Reply of the Google Play order call.
 */
package com.ai.addx.model.response;

public class GoogleOrderResponse extends BaseResponse {
}
