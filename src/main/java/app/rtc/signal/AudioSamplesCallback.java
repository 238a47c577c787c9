/*
 * Hooks into WebRTC's Java audio device module: recorded samples are forwarded to the connection's
 * local audio listener, and samples passed for processing can be rewritten in place by the
 * connection's soundTouch voice effect, which is skipped when no voice change is selected.
 */
package app.rtc.signal;

import com.a4x.player.A4xCommonEntity;
import com.a4x.player.internal.P2PConnection;

import java.nio.ByteBuffer;

import media.player.bridge.LocalAudioListener;

import org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioSamplesCallback implements JavaAudioDeviceModule.SamplesReadyCallback {
    public final P2PConnection connection;

    public AudioSamplesCallback(P2PConnection p2PConnection) {
        this.connection = p2PConnection;
    }

    @Override
    public void onWebRtcAudioRecordSamplesReady(JavaAudioDeviceModule.AudioSamples audioSamples) {
        // Forwards only while both the listener reference and the local audio track are set.
        if (this.connection.mLocalAudioListener != null && this.connection.mLocalAudioTrack != null) {
            ((LocalAudioListener) this.connection.mLocalAudioListener.get()).OnLocalAudio(audioSamples.getData());
        }
    }

    public int onWebRtcAudioSamplesProcess(ByteBuffer byteBuffer, int i) {
        if (this.connection.mVoiceEffect == A4xCommonEntity.VoiceEffects.NO_CHANGE_VOICE) {
            return i;
        }

        // The null check and the processing both run under soundTouchLock, so other code holding
        // that lock cannot change soundTouch or the shared 16384-byte buffer mid-call.
        synchronized (this.connection.mSoundTouchLock) {
            if (this.connection.mSoundTouch == null) {
                return i;
            }
            this.connection.mSoundTouch.processAudio(byteBuffer, i);
            if (this.connection.mByteBuffer == null) {
                this.connection.mByteBuffer = ByteBuffer.allocateDirect(16384);
            }
            this.connection.mByteBuffer.clear();
            int processedAudio = this.connection.mSoundTouch.getProcessedAudio(this.connection.mByteBuffer, 16384);
            if (processedAudio > 0) {
                this.connection.mByteBuffer.limit(processedAudio);
                this.connection.mByteBuffer.position(0);
                byteBuffer.put(this.connection.mByteBuffer);
                byteBuffer.flip();
            }
            // Returns the processed byte count, which can be 0 or differ from i; byteBuffer is
            // only refilled and flipped when the count is above 0.
            return processedAudio;
        }
    }
}
