/*
 * Stand-in for EasyPusher (org.easydarwin.push, published by no registry), a native RTSP stream
 * pusher. Without its native library nothing can be pushed: start() reports connecting and then a
 * failed connection through the InitCallback, and pushed frames are dropped.
 */
package org.easydarwin.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class EasyPusher {

    private static final int CONNECTING = 1;
    private static final int CONNECT_FAILED = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private InitCallback callback;

    public void initPush(Context context, InitCallback callback) {
        this.callback = callback;
    }

    /** Stream parameters for the native encoder; with no native pusher they are not used. */
    public void setMediaInfo(int videoCodec, int videoFps, int audioCodec, int audioChannels,
                             int audioSampleRate, int audioBitsPerSample) {
    }

    public void start(String serverIp, String serverPort, String streamName, int transportType) {
        final InitCallback target = callback;
        if (target == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                target.onCallback(CONNECTING);
                target.onCallback(CONNECT_FAILED);
            }
        });
    }

    public void push(byte[] data, int offset, int length, long timestamp, int type) {
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
