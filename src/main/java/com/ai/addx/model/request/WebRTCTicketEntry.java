/*
 * Body of the WebRTC ticket call.
 */
package com.ai.addx.model.request;

public class WebRTCTicketEntry extends BaseEntry {
}
