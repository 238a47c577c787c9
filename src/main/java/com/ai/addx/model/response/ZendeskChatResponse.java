/*
 * Reply of the Zendesk chat query.
 */
package com.ai.addx.model.response;

public class ZendeskChatResponse extends BaseResponse {
}
