/*
 * Reply of the register call.
 */
package com.ai.addx.model.response;

public class RegisterResponse extends BaseResponse {
}
