/*
 * Reply of the password change.
 */
package com.ai.addx.model.response;

public class ChangePasswordResponse extends BaseResponse {
}
