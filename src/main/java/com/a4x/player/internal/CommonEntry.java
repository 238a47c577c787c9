/*
 * The player's own states: what the player is doing and whether its device is online.
 */
package com.a4x.player.internal;

public final class CommonEntry {

    public enum PlayerType {
        PLAYER_IDLE,
        PLAYER_LIVE,
        PLAYER_PLAYBACK,
        PLAYER_RTCCONNECTION
    }

    public enum DeviceOnlineState {
        DEVICE_ONLINE,
        DEVICE_OFFLINE
    }
}
