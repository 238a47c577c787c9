/*
 * Wraps one WebRTC peer connection that receives remote video and audio and can send local speech,
 * and builds the JSON signaling messages it needs. createPeerConnection must run first: it sets
 * the session id, builds the decoder factory, audio device module, factory and connection, and
 * adds an audio transceiver. createOffer then produces the local offer and hands it to the caller,
 * who wraps it with makeSendSdpOffer. Remote ICE candidates are queued in mPendingCandidates until
 * setRemoteDescription applies the answer and sets mRecvSdpAnswer; after that they are added
 * directly. Connection events are forwarded to a weakly held PeerConnectionLogger, stop disposes
 * the native objects and returns the state to NEW, and release only drops references.
 */
package com.a4x.player.internal;

import android.media.MediaRecorder;
import android.os.Build;
import android.util.Base64;

import app.rtc.signal.AudioRecordErrorLogger;
import app.rtc.signal.AudioSamplesCallback;
import app.rtc.signal.AudioTrackErrorLogger;
import app.rtc.signal.IceServerConfig;
import app.rtc.signal.PeerConnectionLogger;
import app.rtc.signal.SdpLogObserver;

import com.a4x.player.A4xCommonEntity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import media.player.bridge.LocalAudioListener;
import media.player.bridge.ServiceContext;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;
import org.webrtc.audio.JavaAudioDeviceModule;
import org.webrtc.voiceengine.WebRtcAudioUtils;

/**
 * State is shared between caller threads, the WebRTC observer callbacks and the short-lived
 * threads started by createOffer and setRemoteDescription; locks cover only candidate queueing,
 * SoundTouch replacement, remote audio toggling and video sink changes.
 */
public final class P2PConnection {
    
    /**
     * Receives the local offer's SDP text once creation succeeds; createOffer always passes 0 as
     * viewMode.
     */
    public interface CreateOfferCallback {
    	public void onCreateSucc(int viewMode, String sdp);
    }
    
    /**
     * Built in createPeerConnection as "Android-<clientId>-<millis>", copied into every outgoing
     * signaling message, and set to null by release.
     */
    public String mSessionId;
    /**
     * Held weakly so this connection does not keep the observer alive; every forward checks both
     * the reference and get() for null.
     */
    public WeakReference<PeerConnectionLogger> mObserver;
    /**
     * True once the SDP answer has been applied; it decides whether dealIceCandidate adds or
     * queues a candidate, and is cleared by createPeerConnection, createOffer, stop and the FAILED
     * and CLOSED connection states.
     */
    public boolean mRecvSdpAnswer;
    /**
     * Created by getLocalAudioTrack when speech is enabled and set back to null when it is
     * disabled.
     */
    public AudioTrack mLocalAudioTrack =null;
    public ByteBuffer mByteBuffer;
    public WeakReference<LocalAudioListener> mLocalAudioListener;
    /**
     * Rebuilt on every createPeerConnection call and disposed by stop.
     */
    public PeerConnectionFactory mPeerConnectionFactory;
    /**
     * Created once and reused across connections; only its enableHardwareDecode flag is refreshed
     * each time.
     */
    public DefaultVideoDecoderFactory mVideoDecoderFactory = null;
    public List<IceServerConfig> mIceServers = new ArrayList<>();
    /**
     * NEW means there is nothing to tear down, which stop relies on to skip disposal.
     */
    public PeerConnection.PeerConnectionState mState = PeerConnection.PeerConnectionState.NEW;

    public SoundTouch mSoundTouch = new SoundTouch();
    /**
     * Pitch and tempo are pushed into mSoundTouch when speech is enabled and whenever
     * setVoiceEffect runs; 0 and 1.0 are the NO_CHANGE_VOICE values.
     */
    public float mPitchSemitone = 0.0f;
    public float mTempo        = 1.0f;
    public A4xCommonEntity.VoiceEffects mVoiceEffect = A4xCommonEntity.VoiceEffects.NO_CHANGE_VOICE;
    /**
     * Guards closing or nulling mSoundTouch against setVoiceEffect writing to it from another
     * thread.
     */
    public final Object mSoundTouchLock = new Object();

    /**
     * Copied into the decoder factory only in createPeerConnection, so a change affects the next
     * connection, not the current one.
     */
    public Boolean mHardwareDecode = true;

    public PeerConnection mPeerConnection = null;
    public AudioTrack mRemoteAudioTrack = null;
    public VideoTrack mRemoteVideoTrack = null;
    public RtpTransceiver mAudioTransceiver = null;
    public JavaAudioDeviceModule mAudioDeviceModule;
    /**
     * Applied to each new local audio track in enableLocalSpeech.
     */
    public double mLocalVolume = 5;
    /**
     * Serialises the enabled check and toggle in enableRemoteAudio.
     */
    public final Object mRemoteAudioLock = new Object();

    // ICE candidates received before the SDP answer has been applied
    public LinkedList mPendingCandidates = new LinkedList();
    /**
     * Taken in dealIceCandidate around reading mRecvSdpAnswer and adding to the queue, and in
     * setRemoteDescription around setting the flag and replaying the queue.
     */
    public final Object mCandidateLock = new Object();

    /**
     * Read only when building the configuration; when true the connection uses relay candidates
     * only.
     */
    public boolean mForceRelay = false;
    public boolean mOfferCreated = false;


    /**
     * Expects a JSON object with sdpMid, sdpMLineIndex and candidate. optInt yields 0 for a
     * missing index, so the check rejects only an explicit negative one; parse errors and failures
     * from a null or unusable connection are logged, not thrown.
     */
    public final void addIceCandidateFromJson(String jsonCandidate) {
        try {
            JSONObject json = new JSONObject(jsonCandidate);
            String sdpMid = json.optString("sdpMid");
            int sdpMLineIndex = json.optInt("sdpMLineIndex");
            String candidate = json.optString("candidate");
            if (sdpMid != null && candidate != null && sdpMLineIndex >= 0) {
                mPeerConnection.addIceCandidate(new IceCandidate(sdpMid, sdpMLineIndex, candidate));
            } else {
                AppLog.e("P2PConnection", "addIceCandidate illegal param is null");
            }
        } catch (JSONException | IllegalStateException | NullPointerException e) {
            AppLog.e("P2PConnection", "addIceCandidate failed, e:" + e);
        }
    }


    /**
     * Entry point for candidates from the remote side. Before createPeerConnection or after
     * release mPeerConnection is null, so those candidates are dropped rather than queued.
     */
    public void addIceCandidate(String candidate) {
        AppLog.d("P2PConnection", "====addIceCandidate, candidate=" + candidate);

        if (mPeerConnection == null) {
            return;
        }

        dealIceCandidate(candidate);
    }

    /**
     * Synchronized on this like removeVideoSink; it does nothing until onAddStream has set
     * mRemoteVideoTrack, so the view must be attached after the stream arrives.
     */
    public synchronized void addVideoSink(SurfaceViewRenderer surfaceView) {
        try {
            if (mRemoteVideoTrack != null && surfaceView != null) {
                AppLog.d("P2PConnection", "addVideoSink");
                mRemoteVideoTrack.addSink(surfaceView);
            }
        } catch (IllegalStateException e) {
            AppLog.e("P2PConnection", "addVideoSink failed,e:" + e);
        }
    }

    /**
     * Keeps the raw JSON string while no answer has been applied; once mRecvSdpAnswer is true the
     * candidate is parsed and added at once. setRemoteDescription replays the queue through this
     * method after setting the flag.
     */
    public final void dealIceCandidate(String candidate) {
        AppLog.d("P2PConnection", "dealIceCandidate, mRecvSdpAnswer:" + mRecvSdpAnswer);

        synchronized (mCandidateLock) {
            if (mRecvSdpAnswer) {
                addIceCandidateFromJson(candidate);
            } else {
                mPendingCandidates.add(candidate);
            }
        }
    }

    /**
     * Builds an ICE_CANDIDATE message: the candidate's mid, line index and SDP line go into a
     * small JSON object, Base64-encoded without line breaks as messagePayload, alongside
     * recipient, sender and session ids. Returns an empty string if JSON building fails.
     */
    public String createIceCandidate(IceCandidate iceCandidate, String clientId, String userId, String viewerType, String token) {
        String sdpCandidate = "";
        JSONObject params = new JSONObject();
        JSONObject candidate = new JSONObject();

        try {
            candidate.put("sdpMid", iceCandidate.sdpMid);
            candidate.put("sdpMLineIndex", iceCandidate.sdpMLineIndex);
            candidate.put("candidate", iceCandidate.sdp);

            params.put("messageType", "ICE_CANDIDATE");
            params.put("messagePayload", Base64.encodeToString(candidate.toString().getBytes(), Base64.NO_WRAP));
            // The token key is added only for a non-empty token.
            if (token != null && token.length() > 0) {
                params.put("token", token);
            }
            params.put("recipientClientId", clientId);
            params.put("senderClientId", userId);
            params.put("sessionId", mSessionId);

            // The message string is taken before the token is removed, so the returned text
            // carries the token while the log line below does not.
            sdpCandidate = params.toString();
            params.remove("token");
            AppLog.d("P2PConnection", "sendIceCandidate, payload=" + params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return sdpCandidate;
    }

    /**
     * Does nothing without a connection. Success is reported through the callback, and failures
     * are left to SdpLogObserver.
     */
    public void createOffer(CreateOfferCallback callback) {
        AppLog.d("P2PConnection", "createOffer");
        if (mPeerConnection == null) {
            AppLog.e("P2PConnection", "createOffer failed, mPeerConnection is null");
            return;
        }

        // Clears the answer flag and any candidates queued for an earlier attempt, so they are not
        // applied after the new answer arrives.
        mRecvSdpAnswer = false;
        mPendingCandidates.clear();

        // Asks the offer to receive both video and audio from the remote side.
        MediaConstraints sdpConstraints = new MediaConstraints();
        sdpConstraints.mandatory.add(
            new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
        sdpConstraints.mandatory.add(
            new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));

        final long startTime = System.currentTimeMillis();

        mPeerConnection.createOffer(new SdpLogObserver() {
            public void onCreateSuccess(final SessionDescription sdp) {
                super.onCreateSuccess(sdp);

                AppLog.d("P2PConnection", "createOffer, elapse:" + (System.currentTimeMillis() - startTime));

                mOfferCreated = true;

                // The local description is applied on a new thread, and the callback below does
                // not wait for it, so the caller may get the SDP before setLocalDescription has
                // completed.
                new Thread(){
                    public void run() {
                        AppLog.d("P2PConnection", "setLocalDespThread run");
                        mPeerConnection.setLocalDescription(new SdpLogObserver(), sdp);
                    }
                }.start();

                if (callback != null) {
                    callback.onCreateSucc(0, sdp.description);
                }
            }
        }, sdpConstraints);
    }

    /**
     * Sets up a fresh connection and its supporting objects each time it is called. For clientId
     * "cam1" and a clock of 123 ms the session id becomes "Android-cam1-123"; the state moves to
     * CONNECTING and both signaling flags are reset.
     */
    public PeerConnection createPeerConnection(String clientId, List<IceServerConfig> iceServers) {
        AppLog.d("P2PConnection", "createPeerConnection, iceserver.size=" + iceServers.size());

        mSessionId = String.format("Android-%s-%s", clientId, String.valueOf(System.currentTimeMillis()));
        mState = PeerConnection.PeerConnectionState.CONNECTING;
        mIceServers = iceServers;

        mOfferCreated = false;
        mRecvSdpAnswer = false;

        List<PeerConnection.IceServer> peerIceServerList = new ArrayList<>();
        // Null entries and entries without a url are skipped and logged; the rest become IceServer
        // objects carrying username and credential, and the credential is masked in the log.
        for (int i = 0; i < mIceServers.size(); i++) {
            if (mIceServers.get(i) != null && mIceServers.get(i).url != null) {
                IceServerConfig iceServerInfo = mIceServers.get(i);

                PeerConnection.IceServer iceServer = PeerConnection.IceServer.builder(iceServerInfo.url)
                    .setUsername(iceServerInfo.username)
                    .setPassword(iceServerInfo.credential)
                    .createIceServer();

                peerIceServerList.add(iceServer);

                AppLog.e("P2PConnection", "====createPeerConnection, url=" + iceServerInfo.url + ", username=" +
                    iceServerInfo.username + ", credential=***");
            } else {
                AppLog.e("P2PConnection", "=====createPeerConnection, iceServerInfo.url=null");
            }
        }

        PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(
            peerIceServerList);

        // Bundles all media on one transport, uses Unified Plan SDP, gathers candidates once, uses
        // an ECDSA certificate, requires RTCP multiplexing and gathers no TCP candidates.
        rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE;
        rtcConfig.keyType = PeerConnection.KeyType.ECDSA;
        rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE; //显式指定需要
        rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;

        if (mForceRelay) {
            rtcConfig.iceTransportsType = PeerConnection.IceTransportsType.RELAY;
            AppLog.d("P2PConnection", "force to iceTransportsType relay");
        }

        // Value in milliseconds, 20 seconds.
        rtcConfig.iceConnectionReceivingTimeout = 20000;

        if (mVideoDecoderFactory == null) {
            // Uses the shared EGL context from PeerConnectionFactoryProxy so decoded frames can be
            // rendered with it.
            mVideoDecoderFactory = new DefaultVideoDecoderFactory(PeerConnectionFactoryProxy.instance().getEglContext());
        }
        VendorWebRtc.setField(mVideoDecoderFactory, "enableHardwareDecode", mHardwareDecode);

        // These switches are set before the audio device module is built below.
        WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true);
        WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(true);
        WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true);

        // The audio module logs playback and record errors, hands recorded samples to an
        // AudioSamplesCallback that holds this connection, and records from the
        // VOICE_COMMUNICATION source.
        mAudioDeviceModule = JavaAudioDeviceModule.builder(ServiceContext.instance().getContext())
                .setAudioTrackErrorCallback(new AudioTrackErrorLogger())
                .setAudioRecordErrorCallback(new AudioRecordErrorLogger())
                .setSamplesReadyCallback(new AudioSamplesCallback(this))
                .setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION)
                .createAudioDeviceModule();

        mPeerConnectionFactory = PeerConnectionFactoryProxy.instance().
                createFactory(mVideoDecoderFactory, mAudioDeviceModule);

        // The observer keeps this object's track and state fields current before forwarding each
        // event to mObserver.
        mPeerConnection = mPeerConnectionFactory.createPeerConnection(rtcConfig, new PeerConnectionLogger() {
            @Override
            public void onAddStream(MediaStream mediaStream) {
                AppLog.e("P2PConnection", "====createPeerConnection, onAddStream");

                // Each remote track is replaced by the first track of its kind in the stream, or
                // set to null when the stream has none.
                mRemoteVideoTrack = null;
                if (mediaStream.videoTracks != null && mediaStream.videoTracks.size() > 0) {
                    mRemoteVideoTrack = mediaStream.videoTracks.get(0);
                }

                mRemoteAudioTrack = null;
                if (mediaStream.audioTracks != null && mediaStream.audioTracks.size() > 0) {
                    mRemoteAudioTrack = mediaStream.audioTracks.get(0);
                }

                if (mObserver != null && mObserver.get() != null) {
                    mObserver.get().onAddStream(mediaStream);
                }
            }

            @Override
            public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
                AppLog.e("P2PConnection", "createPeerConnection" + ", onAddTrack, rtpReceiver.id:" + rtpReceiver.id());
                if (mObserver != null && mObserver.get() != null) {
                    mObserver.get().onAddTrack(rtpReceiver, mediaStreams);
                }
            }

            @Override
            public void onConnectionChange(final PeerConnection.PeerConnectionState newState) {
                AppLog.d("P2PConnection", "onConnectionChange, peerConnection.newState=" + newState.name());
                // DISCONNECTED clears only the offer flag; FAILED and CLOSED also clear
                // mRecvSdpAnswer, so setRemoteDescription will accept a new answer afterwards.
                switch (newState) {
                    case CONNECTED:
                        break;
                    case DISCONNECTED:
                        mOfferCreated = false;
                        break;
                    case FAILED:
                        mOfferCreated = false;
                        mRecvSdpAnswer = false;
                        break;
                    case CLOSED:
                        mOfferCreated = false;
                        mRecvSdpAnswer = false;
                        break;
                    default:
                        break;
                }

                // Stored before forwarding, so an observer calling getState sees the new state.
                mState = newState;

                if (mObserver != null && mObserver.get() != null) {
                    mObserver.get().onConnectionChange(newState);
                } else {
                    AppLog.e("P2PConnection",  "====P2PConnection, mObserver is null");
                }
            }

            @Override
            public void onDataChannel(DataChannel dc) {
                AppLog.e("P2PConnection", "createPeerConnection, onDataChannel");

                super.onDataChannel(dc);
                if (mObserver != null && mObserver.get() != null) {
                    mObserver.get().onDataChannel(dc);
                }
            }

            @Override
            public void onIceCandidate(final IceCandidate iceCandidate) {
                // Locally gathered candidates go to the observer, which can wrap them with
                // createIceCandidate for sending.
                super.onIceCandidate(iceCandidate);

                AppLog.e("P2PConnection", "=====PeerConnectionObserver, " + "onIceCandidate, mSessionId=" + mSessionId);
                if (mObserver != null && mObserver.get() != null) {
                    mObserver.get().onIceCandidate(iceCandidate);
                }
            }

            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
                AppLog.e("P2PConnection", "======PeerConnectionObserver, " + "onIceConnectionChange:" + iceConnectionState);
                if (mObserver != null && mObserver.get() != null) {
                    mObserver.get().onIceConnectionChange(iceConnectionState);
                }
            }
        });

        // Added up front so the offer carries an audio section, and so getLocalAudioTrack can
        // later attach the speech track to this transceiver's sender.
        mAudioTransceiver = mPeerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO);
        AppLog.d("P2PConnection", "createPeerConnection,over...");

        return mPeerConnection;
    }

    /**
     * Enabling builds a new local track, prepares SoundTouch and applies the local volume.
     * Disabling, when a track exists, stops sending, removes the sender's track, drops the track
     * and closes SoundTouch.
     */
    public void enableLocalSpeech(Boolean enable) {
        AppLog.d("P2PConnection", "====P2PConnection, enableLocalSpeech, enable=" + enable);

        // Disabling with no local track is a no-op.
        if (enable == false && mLocalAudioTrack == null) {
            return;
        }

        try {
            if (enable) {
                AudioTrack audioTrack = getLocalAudioTrack();
                if (audioTrack == null) {
                    AppLog.e("P2PConnection", "getLocalAudioTrack fail");
                    return;
                }

                // Needed because disabling speech closes and nulls mSoundTouch.
                if (mSoundTouch == null) {
                    mSoundTouch = new SoundTouch();
                }

                String fileName = MediaUtils.getAppPrivateDir() + File.separator + "after_process.pcm";

                // Passed as 48000, 16 and 1, with a file in the app's private directory, followed
                // by the current pitch and tempo.
                mSoundTouch.setAudioParam(48000, 16, 1, fileName);
                mSoundTouch.setPitchSemiTones(mPitchSemitone);
                mSoundTouch.setTempo(mTempo);

                audioTrack.setVolume(mLocalVolume);
                audioTrack.setEnabled(true);

                AppLog.e("P2PConnection", "enableLocalSpeech setEnabled true");
            } else {
                mLocalAudioTrack.setEnabled(false);
                if (mAudioTransceiver != null) {
                    // The transceiver itself stays, so a later enable can attach a new track to
                    // the same sender.
                    mPeerConnection.removeTrack(mAudioTransceiver.getSender());
                }
                mLocalAudioTrack = null;

                synchronized (mSoundTouchLock) {
                    if (mSoundTouch != null) {
                        mSoundTouch.close();
                        mSoundTouch = null;
                    }
                }
            }
        } catch (IllegalStateException e) {
            AppLog.e("P2PConnection", "enableLocalSpeech fail,e=" + e);
        }
    }

    /**
     * The track is touched only when its enabled state differs from the request; with no remote
     * track this does nothing.
     */
    public void enableRemoteAudio(Boolean enable) {
        AppLog.d("P2PConnection", "enableRemoteAudio enter, enable:" + enable);

        try {
            synchronized (mRemoteAudioLock) {
                if (mRemoteAudioTrack != null
                        && mRemoteAudioTrack.enabled() != enable) {
                    mRemoteAudioTrack.setEnabled(enable);
                }
            }
        } catch(IllegalStateException e) {
            AppLog.e("P2PConnection", "enableRemoteAudio fail,e=" + e);
        }
    }

    public void flushDecoder() {
        if (mVideoDecoderFactory != null) {
            VendorWebRtc.call(mVideoDecoderFactory, "flush");
        }
    }

    /**
     * Each call creates a new audio source with echo cancellation, gain control and noise
     * suppression, creates a track from it and sets it on the audio transceiver's sender with
     * ownership passed to the sender. Returns null when the factory is missing or creation throws.
     */
    public AudioTrack getLocalAudioTrack() {
        AppLog.d("P2PConnection", "getLocalAudioTrack");
        AppLog.d("P2PConnection", "createSpeechTrack");
        if (mPeerConnectionFactory == null) {
            AppLog.e("P2PConnection", "createSpeechTrack mPeerConnectionFactory is null");
        } else {
            try {
                MediaConstraints localAudioConstraints = new MediaConstraints();
                localAudioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googEchoCancellation", "true"));
                localAudioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googAutoGainControl", "true"));
                localAudioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googNoiseSuppression", "true"));
                AudioSource audioSource = mPeerConnectionFactory.createAudioSource(localAudioConstraints);
                mLocalAudioTrack = mPeerConnectionFactory.createAudioTrack("A4X_ARDAMSa0", audioSource);
                // The native track keeps its own reference to the source.
                audioSource.dispose();
                if (mAudioTransceiver != null && mAudioTransceiver.getSender() != null) {
                    mAudioTransceiver.getSender().setTrack(mLocalAudioTrack, true);
                }
            } catch (IllegalStateException e) {
                AppLog.e("P2PConnection", "createSpeechTrack failed, e:" + e);
                mLocalAudioTrack = null;
            }
        }

        return mLocalAudioTrack;
    }

    /**
     * Builds an SDP_OFFER message: the offer is wrapped as {"type":"offer","sdp":...}, slash
     * escapes are undone, and the text is Base64-encoded without line breaks as messagePayload.
     */
    public String makeSendSdpOffer(String sdpOffer, String clientId, String userId, String mode, String resolution, String token) {
        String sdpOfferEntity = "";
        AppLog.d("P2PConnection", "sendSdpOffer, sdp=" + sdpOffer + ", clientId=" + clientId + ", userId=" + userId);

        JSONObject sdp = new JSONObject();
        try {
            sdp.put("type", "offer");
            sdp.put("sdp", sdpOffer);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // JSONObject escapes '/' as '\/'; turn those back into plain slashes
        String payload = "";
        // Both branches split on the two characters backslash-slash and rejoin the pieces with
        // "/", so {"sdp":"a\/b"} becomes {"sdp":"a/b"}. The serialised object always ends in "}",
        // so split's dropping of trailing empty pieces loses nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String[] arr = sdp.toString().split("\\\\/");
            StringBuilder result = new StringBuilder();

            if (arr.length > 0) {
                result.append(arr[0]);
                for (int i = 1; i < arr.length; i++) {
                    result.append("/").append(arr[i]);
                }
            }
            payload = result.toString();
        } else {
            String[] arr = sdp.toString().split("\\\\/");
            StringBuilder result = new StringBuilder();

            for (int i = 0; i < arr.length; i++) {
                result.append(arr[i]);
                if (i+1 < arr.length) {
                    result.append("/");
                }
            }

            payload = result.toString();
        }

        // Adds mode, recipient, sender and session ids and the fixed viewerType; token and
        // resolution are added only when non-empty.
        JSONObject params = new JSONObject();
        try {
            params.put("messageType", "SDP_OFFER");
            params.put("messagePayload", Base64.encodeToString(payload.getBytes(), Base64.NO_WRAP));
            if (token != null && token.length() > 0) {
                params.put("token", token);
            }
            params.put("mode", mode);
            params.put("recipientClientId", clientId);
            params.put("senderClientId", userId);
            params.put("sessionId", mSessionId);
            params.put("viewerType", "a4x_sdk");
            if (resolution != null && resolution.length() > 0) {
                params.put("resolution", resolution);
            }

            // As in createIceCandidate, the token is in the returned text but removed before
            // logging.
            sdpOfferEntity = params.toString();
            params.remove("token");
            AppLog.d("P2PConnection", "sdp offer=" + params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return sdpOfferEntity;
    }

    /**
     * Only drops references and closes SoundTouch; native objects are disposed by stop, so stop
     * has to run first if they are to be freed.
     */
    public void release() {
        AppLog.d("P2PConnection", "=====P2PConnection, release");

        mPeerConnection = null;
        mRemoteAudioTrack = null;
        mRemoteVideoTrack = null;
        mAudioTransceiver = null;
        mIceServers = null;
        mSessionId = null;

        if (mSoundTouch != null) {
            mSoundTouch.close();
        }
    }

    /**
     * Synchronized counterpart of addVideoSink; it does nothing once the remote video track is
     * gone.
     */
    public synchronized void removeVideoSink(VideoSink surfaceView) {
        try {
            if (mRemoteVideoTrack != null && surfaceView != null) {
                AppLog.e("P2PConnection", "removeVideoSink");
                mRemoteVideoTrack.removeSink(surfaceView);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an extra string such as "appVer=<version>&signalTest=1&cacheDir=<dir>/" (signalTest
     * is 1 when signal is true, else 0) and passes it with the play flag to the remote audio
     * track; with no remote track it does nothing.
     */
    public void setAudioTest(Boolean play, Boolean signal) {
        if (mRemoteAudioTrack == null) {
            return;
        }

        String cacheDir = MediaUtils.getAppPrivateDir();
        int test = signal ? 1: 0;
        String extra = "appVer=" + ServiceContext.instance().getAppInfo().versionName + "&" + "signalTest=" + test + "&" + "cacheDir=" + cacheDir + File.separator;
        AppLog.d("P2PConnection", "setAudioTest param:" + extra);

        VendorWebRtc.call(mRemoteAudioTrack, "setAudioTest", play, extra);
    }

    /**
     * Ignored without a connection or when an answer has already been applied. The answer is
     * applied on a new thread, which then sets mRecvSdpAnswer and replays each queued candidate
     * through dealIceCandidate, where it is now added directly.
     */
    public void setRemoteDescription(final String sdpAnswer) {
        if (mPeerConnection == null) {
            return;
        }

        if (mRecvSdpAnswer) {
            AppLog.d("P2PConnection", "setRemoteDescription, aready recv sdpanswer");
            return;
        }

        new Thread() {
            public void run() {
                mPeerConnection.setRemoteDescription(new SdpLogObserver(),
                    new SessionDescription(SessionDescription.Type.ANSWER, sdpAnswer));

                synchronized (mCandidateLock) {
                    mRecvSdpAnswer = true;

                    // The queue is not cleared here; createOffer clears it before the next attempt.
                    for (Object obj: mPendingCandidates) {
                        String candidate = (String)obj;
                        dealIceCandidate(candidate);
                    }
                }
            }
        }.start();
    }

    /**
     * Applies only while CONNECTED with a remote audio track. The value is clamped to 0 through
     * 10, so 12 becomes 10 and -3 becomes 0.
     */
    public void setRemoteVolume(double volume) {
        if (mState == PeerConnection.PeerConnectionState.CONNECTED && mRemoteAudioTrack != null) {
            double newVolum = volume;
            if (newVolum < 0) {
                newVolum = 0;
            }
            if (newVolum > 10) {
                newVolum = 10;
            }

            mRemoteAudioTrack.setVolume(newVolum);
        }
    }

    /**
     * Maps the effect to pitch in semitones and tempo: MONSTROUS_VOICE gives -8 and 0.6,
     * LOW_PITCHED_VOICE gives -7 and 1.0, CUTE_VOICE gives 8 and 1.0, and any other value falls
     * back to NO_CHANGE_VOICE with 0 and 1.0.
     */
    public void setVoiceEffect(A4xCommonEntity.VoiceEffects voiceEffect) {
        AppLog.d("P2PConnection", "setVoiceEffect, effect:" + voiceEffect);
        switch (voiceEffect) {
            case MONSTROUS_VOICE:
                mPitchSemitone = -8.0f;
                mTempo         = 0.6f;
                mVoiceEffect   = A4xCommonEntity.VoiceEffects.MONSTROUS_VOICE;
                break;
            case LOW_PITCHED_VOICE:
                mPitchSemitone = -7.0f;
                mTempo         = 1.0f;
                mVoiceEffect   = A4xCommonEntity.VoiceEffects.LOW_PITCHED_VOICE;
                break;
            case CUTE_VOICE:
                mPitchSemitone = 8.0f;
                mTempo         = 1.0f;
                mVoiceEffect   = A4xCommonEntity.VoiceEffects.CUTE_VOICE;
                break;

            case NO_CHANGE_VOICE:
            default:
                mPitchSemitone = 0.0f;
                mTempo         = 1.0f;
                mVoiceEffect   = A4xCommonEntity.VoiceEffects.NO_CHANGE_VOICE;
                break;
        }

        // Updates a live SoundTouch; when speech is off the stored values are applied by the next
        // enableLocalSpeech.
        synchronized (mSoundTouchLock) {
            if (mSoundTouch != null) {
                mSoundTouch.setPitchSemiTones(mPitchSemitone);
                mSoundTouch.setTempo(mTempo);
            }
        }
        AppLog.d("P2PConnection", "setVoiceEffect, mPitchSemitone:" + mPitchSemitone + ", mTempo:" + mTempo);
    }

    /**
     * Disposes the connection and factory, then the remote video track, the audio transceiver and
     * the remote audio track, each in its own try, so one failure does not skip the rest.
     */
    public void stop() {
        try {
            AppLog.d("P2PConnection", "P2PConnection, stop, state=" + mState);
            // NEW means never started or already stopped, so a second stop does nothing.
            if (mState == PeerConnection.PeerConnectionState.NEW) {
                return;
            }

            if (mPeerConnection != null) {
                mPeerConnection.dispose();
            }

            if (mPeerConnectionFactory != null) {
                mPeerConnectionFactory.dispose();
            }

            try {
                if (mRemoteVideoTrack != null) {
                    mRemoteVideoTrack.dispose();
                }
            } catch (IllegalStateException e) {
                AppLog.e("P2PConnection", "stop, mRemoteVideoTrack dispose error, e:" + e);
            }

            try {
                if (mAudioTransceiver != null) {
                    mAudioTransceiver.stop();
                }
            } catch (IllegalStateException e) {
                AppLog.e("P2PConnection", "stop, mLocalAudioTrack dispose error, e:" + e);
            }

            try {
                if (mRemoteAudioTrack != null) {
                    mRemoteAudioTrack.setEnabled(false);
                    mRemoteAudioTrack.dispose();
                }
            } catch (IllegalStateException e) {
                AppLog.e("P2PConnection", "stop, mRemoteAudioTrack dispose error, e:" + e);
            }

            mOfferCreated = false;
            mRecvSdpAnswer = false;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            AppLog.e("P2PConnection", "P2PConnection stop catch IllegalStateException,e=" + e.toString());
        }
        // Set outside the try, so the state returns to NEW even if disposal threw.
        mState = PeerConnection.PeerConnectionState.NEW;
    }

    /**
     * Takes effect at the next createPeerConnection, where it is copied into the decoder factory.
     */
    public void enableVideoHardwareDecode(Boolean enable) {
        mHardwareDecode = enable;
    }

    public PeerConnection getConnection() {
        return mPeerConnection;
    }

    public AudioTrack getRemoteAudioTrack() {
        return mRemoteAudioTrack;
    }

    public VideoTrack getRemoteVideoTrack() {
        return mRemoteVideoTrack;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public PeerConnection.PeerConnectionState getState() {
        return mState;
    }

    /**
     * Held weakly, as with the observer.
     */
    public void setLocalAudioListener(LocalAudioListener listener) {
        mLocalAudioListener = new WeakReference<>(listener);
    }

    /**
     * Replaces any earlier observer; events arriving while it is unset are not forwarded.
     */
    public void setObserver(PeerConnectionLogger observer) {
        mObserver = new WeakReference<>(observer);
    }

}
