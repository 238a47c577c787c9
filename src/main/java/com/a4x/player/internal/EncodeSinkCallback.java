/*
 * Bridges a WebRTC video track and the WebRTC audio track into one hook object. start() registers
 * it as the track's encoded-frame sink and as the audio record callback. After that, each audio
 * buffer is forwarded to OnEncodeAudio together with the most recently announced sample rate and
 * channel count. The started flag gates that forwarding; stop() clears it at once, while the sink
 * is removed on a background thread. The base video and audio hooks do nothing or only log, so
 * subclasses such as FirstFrameEncodeObserver supply the real behaviour.
 */
package com.a4x.player.internal;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

import org.webrtc.EncodeVideoSink;
import org.webrtc.EncodedImage;
import org.webrtc.VideoFrame;
import org.webrtc.VideoTrack;

public class EncodeSinkCallback implements EncodeVideoSink, VendorWebRtc.AudioRecordCallback {

    public String tag = "EncodeVideoCallback";
    public boolean started;
    /**
     * Format handed to OnEncodeAudio; starts as 48000 Hz with 1 channel and is replaced on every
     * onWebRtcAudioTrackInit call.
     */
    public AudioFormat audioFormat;

    public EncodeSinkCallback() {
        started = false;
        audioFormat = new AudioFormat(48000, 1);
    }

    @Override
    public void onFrame(final VideoFrame frame) {
    }

    @Override
    public void onWebRtcAudioTrackInit(int audioformat, int sampleRate, int channels) {
        // A new object is assigned rather than mutating the old one, so a format reference already
        // passed to OnEncodeAudio keeps its values.
        audioFormat = new AudioFormat(sampleRate, channels);
        AppLog.d(tag, "onWebRtcAudioTrackInit, audioformat=" + audioformat
                + ", sampleRate=" + sampleRate + ", channels=" + channels);
    }

    @Override
    public void onWebRtcAudioTracking(ByteBuffer buffer, int sizeInBytes, boolean isDirect) {
        // Audio arriving before start() or after stop() is dropped; the isDirect flag is never
        // consulted.
        if(!started) return;
        OnEncodeAudio(audioFormat, buffer, sizeInBytes);
    }

    /**
     * Empty here; subclasses override it to consume each buffer with its valid byte count.
     */
    public void OnEncodeAudio(AudioFormat audioformat, ByteBuffer byteBuffer, int sizeInBytes) {
    }

    @Override
    public void onEncodedFrame(EncodedImage encodedImage) {
        AppLog.d(tag, "onEncodeImage");
    }


    public void start(VideoTrack videoTrack){
        AppLog.d(tag, "start");
        if(null == videoTrack) return;
        try {
            // The flag is set before registering, so it stays true even when addEncodeSink throws
            // IllegalStateException and the catch only logs it.
            started = true;
            VendorWebRtc.call(videoTrack, "addEncodeSink", this);
            VendorWebRtc.callStatic("org.webrtc.audio.WebRtcAudioTrack", "setWebRtcRecordCallback", this);
        } catch (IllegalStateException e){
            AppLog.d(tag, "start failed, e:" + e);
        }
    }

    public void stop(final VideoTrack videoTrack){
        AppLog.d(tag, "stop");
        if(null == videoTrack) return;
        // Cleared synchronously, so audio forwarding and first-frame delivery stop before the sink
        // is actually removed.
        started = false;
        try {
            VendorWebRtc.callStatic("org.webrtc.audio.WebRtcAudioTrack", "setWebRtcRecordCallback", (VendorWebRtc.AudioRecordCallback) null);
        } catch (IllegalStateException e){
            AppLog.d(tag, "stop failed, e:" + e);
        }
        // The thread holds only a weak reference; if this object has already been collected when
        // the thread runs, removal is skipped.
        final WeakReference<EncodeSinkCallback> mWeakRef = new WeakReference<EncodeSinkCallback>(this);

        // Remove the sink off the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(null == mWeakRef || null == mWeakRef.get()) return;
                try {
                    VendorWebRtc.call(videoTrack, "removeEncodeSink", mWeakRef.get());
                } catch (IllegalStateException e){
                    AppLog.d(tag, "stop failed, e:" + e);
                }
            }
        }).start();
    }




    public static final class AudioFormat {
        public int sampleRate;
        public int channels;

        public AudioFormat(int sampleRate, int channels) {
            this.sampleRate = sampleRate;
            this.channels = channels;
        }
    }

    /*
     * Passes the first encoded video frame after start to the listener.
     */
    public final static class FirstFrameEncodeObserver extends EncodeSinkCallback {

        /**
         * Receives the single encoded frame delivered after start().
         */
        public interface FrameListener{
            void onEncodeFrame(EncodedImage encodedImage);
        }
        public FrameListener listener;

        public FirstFrameEncodeObserver(){
            super();
        }

        @Override
        public void onEncodedFrame(EncodedImage encodedImage) {
            AppLog.d("FirstEncodeFrameReceiveObserver", "onEncodedFrame");
            // Clearing started after the first delivery makes later frames return here. Because
            // the base class shares the flag, it also stops audio forwarding.
            if(!started) return;

            if(null != listener) listener.onEncodeFrame(encodedImage);
            started = false;
        }
    }

}
