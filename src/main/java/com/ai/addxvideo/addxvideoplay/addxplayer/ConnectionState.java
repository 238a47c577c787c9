/*
 * The state of a player's connection to the device's stream.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer;

public enum ConnectionState {
    NEW,
    CONNECTING,
    CONNECTED,
    DISCONNECT
}
