/*
 * Reply of the linked-account query.
 */
package com.ai.addx.model.response;

public class AccountLinkedResponse extends BaseResponse {
}
