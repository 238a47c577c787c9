/*
 * Feeds locally captured audio into the recorder's mixer at index 1, next to the encoded audio the
 * recorder feeds at index 0. Each callback copies the byte array into a new direct buffer, passing
 * the length explicitly, and does nothing while the recorder is not recording.
 */
package com.a4x.player.internal;

import java.nio.ByteBuffer;

public final class LocalAudioListener implements media.player.bridge.LocalAudioListener {
        private static final String TAG = "MediaFileRecord";

        public final MediaFileRecorder recorder;

        public LocalAudioListener(final MediaFileRecorder recorder) {
            this.recorder = recorder;
        }

        @Override
        public void OnLocalAudio(byte[] audio) {
            AppLog.d(TAG, "OnLocalAudio, audioData len:" + audio.length);
            final MediaFileRecorder recorder = this.recorder;
            recorder.lock.lock();
            try {
                if(!recorder.recording){
                    return;
                }
                ByteBuffer byteBuffer= ByteBuffer.allocateDirect(audio.length);
                byteBuffer.put(audio);
                recorder.audioMixer.feedAudioSamples(recorder.audioMixerHandle, 1, byteBuffer, audio.length);
            } finally {
                recorder.lock.unlock();
            }
        }
    }
