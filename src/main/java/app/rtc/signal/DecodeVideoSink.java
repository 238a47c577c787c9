/*
 * Video sink that writes one debug line for each frame it receives and does nothing else with the
 * frame.
 */
package app.rtc.signal;

import com.a4x.player.internal.AppLog;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public class DecodeVideoSink implements VideoSink {

    @Override
    public void onFrame(VideoFrame videoFrame) {
        AppLog.d("DecodeVideoCallback", "DecodeVideoCallback, onFrame");
    }
}
