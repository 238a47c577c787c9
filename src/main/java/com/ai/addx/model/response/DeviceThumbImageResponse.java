/*
 * Reply of the device thumbnail query.
 */
package com.ai.addx.model.response;

public class DeviceThumbImageResponse extends BaseResponse {
}
