/*
 * Reply of the dynamic-content query.
 */
package com.ai.addx.model.response;

public class DynimicResponse extends BaseResponse {
}
