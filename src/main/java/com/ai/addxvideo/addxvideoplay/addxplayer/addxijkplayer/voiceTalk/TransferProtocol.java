/*
 * How talk-back audio reaches the device: pushed to a media server over RTMP or RTSP, or sent on
 * the player's own P2P connection.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk;

public enum TransferProtocol {
    RTMP,
    RTSP,
    P2P
}
