/*
 * Reply of the zone update.
 */
package com.ai.addx.model.response;

public class ZoneUpdateResponse extends BaseResponse {
}
