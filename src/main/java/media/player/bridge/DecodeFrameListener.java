/*
 * Video sink whose onFrame ignores every decoded frame.
 */
package media.player.bridge;

import org.webrtc.VideoFrame;

import app.rtc.signal.DecodeVideoSink;

public final class DecodeFrameListener extends DecodeVideoSink {
    @Override
    public void onFrame(VideoFrame videoFrame) {
    }
}
