/*
 * Holds one shared EglBase and builds WebRTC PeerConnectionFactory objects that encode video with
 * it, plus an optional file sink for RTC logs. instance() lazily creates the shared object.
 * createFactory initializes the WebRTC library with the app context before building. openRTCLog
 * and closeRTCLog manage the log sink.
 */
package com.a4x.player.internal;

import media.player.bridge.ServiceContext;

import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.audio.AudioDeviceModule;

public final class PeerConnectionFactoryProxy {

    public static PeerConnectionFactoryProxy instance;

    public AppLog.FileLogSink rtcLog;

    public EglBase eglBase;

    public PeerConnectionFactoryProxy() {
        // Created once per object. The same context goes to the encoder factory in createFactory
        // and to getEglContext callers, so encoding and rendering share it.
        eglBase = EglBase.create();
    }

    /**
     * Synchronized so that concurrent first calls create only one object.
     */
    public static synchronized PeerConnectionFactoryProxy instance() {
        if (instance == null) {
            instance = new PeerConnectionFactoryProxy();
        }
        return instance;
    }

    public void closeRTCLog() {
        // Does nothing if openRTCLog was never called.
        if (this.rtcLog != null) {
            this.rtcLog.close();
        }
    }

    public PeerConnectionFactory createFactory(final VideoDecoderFactory videoDecoderFactory, AudioDeviceModule audioDeviceModule) {

        EglBase.Context egl = this.eglBase.getEglBaseContext();

        final String tag = "PeerConnectionFactoryProxy";
        AppLog.d(tag, "createPeerConnectionFactory, eglContext=" + egl);

        // org.webrtc needs initialize before any factory is built, so every createFactory call
        // runs it first.
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(ServiceContext.instance().getContext())
                        .createInitializationOptions());

        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();

        DefaultVideoEncoderFactory encoderFactory = new DefaultVideoEncoderFactory(
                egl,          //eglContext
                true,       //enableIntelVp8Encoder
                true);      //enableH264HighProfile

        return PeerConnectionFactory.builder()
                .setVideoEncoderFactory(encoderFactory)
                .setVideoDecoderFactory(videoDecoderFactory)
                .setOptions(options)
                .setAudioDeviceModule(audioDeviceModule)
                .createPeerConnectionFactory();
    }

    public void openRTCLog(final String fileName) {

        // For example, fileName "rtc.log" becomes the app private directory followed by
        // "/rtc.log".
        final String rtclogPath = MediaUtils.getAppPrivateDir() + "/" + fileName;

        final String tag = "PeerConnectionFactoryProxy";
        AppLog.d(tag, "openRTCLog, fileName=" + fileName);

        this.rtcLog = new AppLog.FileLogSink();
        this.rtcLog.open(rtclogPath);
    }

    public EglBase.Context getEglContext() {
        return this.eglBase.getEglBaseContext();
    }
}
