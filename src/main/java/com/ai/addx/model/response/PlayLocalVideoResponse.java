/*
 * Reply of the SD-card playback start.
 */
package com.ai.addx.model.response;

public class PlayLocalVideoResponse extends BaseResponse {
}
