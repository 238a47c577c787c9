/*
 * Reply of the bird-library search.
 */
package com.ai.addx.model.response;

public class AiBirdSearchResponse extends BaseResponse {
}
