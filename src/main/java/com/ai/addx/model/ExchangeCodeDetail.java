/*
 * Reply of the exchange-code detail call.
 */
package com.ai.addx.model;

import com.ai.addx.model.response.BaseResponse;

public class ExchangeCodeDetail extends BaseResponse {
}
