/*
 * Stand-in for the native RTMP publisher that pushes talk-back audio to a media server. Without
 * the native library no RTMP session can be opened: init returns 0 (no handle), which the caller
 * reports as a failed connection, and every send on a missing session returns -1.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk;

public final class RtmpJni {

    private RtmpJni() {
    }

    public static long init(String url, int timeOut) {
        return 0;
    }

    public static int sendAac(long handle, byte[] buffer, int size, long timestamp) {
        return -1;
    }

    public static int sendAmr(long handle, byte[] buffer, int size, long timestamp) {
        return -1;
    }

    public static int sendAacSpec(long handle, byte[] buffer, int size) {
        return -1;
    }

    public static int sendPcm(long handle, byte[] buffer, int size, long timestamp) {
        return -1;
    }

    public static int stop(long handle) {
        return 0;
    }
}
