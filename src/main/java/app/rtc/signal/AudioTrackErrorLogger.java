/*
 * Playback track error callback that logs at error level under the P2PConnection tag; all three
 * callbacks write the same fixed text, leaving out the message and the start error code.
 */
package app.rtc.signal;

import com.a4x.player.internal.AppLog;

import org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioTrackErrorLogger implements JavaAudioDeviceModule.AudioTrackErrorCallback {
    public AudioTrackErrorLogger() {
    }

    @Override
    public void onWebRtcAudioTrackError(String str) {
        AppLog.e("P2PConnection", "onWebRtcAudioRecordStartError");
    }

    @Override
    public void onWebRtcAudioTrackInitError(String str) {
        AppLog.e("P2PConnection", "onWebRtcAudioRecordStartError");
    }

    @Override
    public void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode audioTrackStartErrorCode, String str) {
        AppLog.e("P2PConnection", "onWebRtcAudioRecordStartError");
    }
}
