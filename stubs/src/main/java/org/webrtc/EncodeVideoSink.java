/*
 * Stand-in for EncodeVideoSink of the custom WebRTC build the app was made with; the served
 * WebRTC (io.github.webrtc-sdk:android) lacks it. A video sink that is also handed each encoded
 * frame.
 */
package org.webrtc;

public interface EncodeVideoSink extends VideoSink {
    void onEncodedFrame(EncodedImage encodedImage);
}
