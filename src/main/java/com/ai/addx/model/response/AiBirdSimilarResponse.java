/*
 * Reply of the similar-bird query.
 */
package com.ai.addx.model.response;

public class AiBirdSimilarResponse extends BaseResponse {
}
