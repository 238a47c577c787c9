/*
 * Recording error callback for WebRTC's Java audio module that logs each failure at error level
 * under the P2PConnection tag, with the message and, for start failures, the error code.
 */
package app.rtc.signal;

import com.a4x.player.internal.AppLog;

import org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioRecordErrorLogger implements JavaAudioDeviceModule.AudioRecordErrorCallback {
    public AudioRecordErrorLogger() {
    }

    @Override
    public void onWebRtcAudioRecordError(String str) {
        AppLog.e("P2PConnection", "onWebRtcAudioRecordError:" + str);
    }

    @Override
    public void onWebRtcAudioRecordInitError(String str) {
        AppLog.e("P2PConnection", "onWebRtcAudioRecordInitError:" + str);
    }

    @Override
    public void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode audioRecordStartErrorCode, String str) {
        AppLog.e("P2PConnection", "onWebRtcAudioRecordStartError:" + str + ":" + audioRecordStartErrorCode);
    }
}
