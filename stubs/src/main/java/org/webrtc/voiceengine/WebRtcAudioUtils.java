/*
 * Stand-in for org.webrtc.voiceengine.WebRtcAudioUtils, the legacy voice engine's settings, which
 * the served WebRTC (io.github.webrtc-sdk:android) no longer has: whether WebRTC's own echo
 * canceller, gain control and noise suppressor are used instead of the platform's effects.
 */
package org.webrtc.voiceengine;

public final class WebRtcAudioUtils {

    private static boolean useWebRtcBasedAcousticEchoCanceler;
    private static boolean useWebRtcBasedAutomaticGainControl;
    private static boolean useWebRtcBasedNoiseSuppressor;

    private WebRtcAudioUtils() {
    }

    public static synchronized void setWebRtcBasedAcousticEchoCanceler(boolean enable) {
        useWebRtcBasedAcousticEchoCanceler = enable;
    }

    public static synchronized void setWebRtcBasedAutomaticGainControl(boolean enable) {
        useWebRtcBasedAutomaticGainControl = enable;
    }

    public static synchronized void setWebRtcBasedNoiseSuppressor(boolean enable) {
        useWebRtcBasedNoiseSuppressor = enable;
    }
}
