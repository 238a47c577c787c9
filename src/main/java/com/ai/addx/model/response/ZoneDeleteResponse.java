/*
 * Reply of the zone delete.
 */
package com.ai.addx.model.response;

public class ZoneDeleteResponse extends BaseResponse {
}
