/*
 * Runs one device's WebRTC session for live view, SD-card playback, or a bare RTC connection used
 * for record queries, behind the Player2 interface. A start call reuses a cached WebRTC ticket or
 * fetches one, opens the websocket signal connection, and on PEER_IN builds a PeerConnection with
 * a data channel and sends an SDP offer. The SDP answer and ICE candidates come back over
 * signaling. When the data channel reports connected, play commands go out through PlayControl,
 * and the first rendered frame moves the player to state 2 and starts a one-second stats poll.
 * Callbacks from WebRTC, the signal thread, the executor and ad hoc threads all change the shared
 * public fields, and `stopped` (read through isInterrupted) is the common flag that makes late
 * callbacks give up.
 */
package com.a4x.player.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Base64;

import com.a4x.player.A4xCommonEntity;
import com.a4x.player.A4xVideoViewRender;

import app.automation.geofence.MultiCallback;
import app.rtc.signal.AudioDetectThread;
import app.rtc.signal.ConnectTask;
import app.rtc.signal.NetworkStats;
import app.rtc.signal.PeerConnectionLogger;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import media.player.bridge.BooleanHolder;
import media.player.bridge.DecodeFrameListener;
import media.player.bridge.DeviceStateHolder;
import media.player.bridge.DevicePushListener;
import media.player.bridge.EncodeFrameListener;
import media.player.bridge.LocalAudioListener;
import media.player.bridge.LongHolder;
import media.player.bridge.ParamBundle;
import media.player.bridge.Player2;
import media.player.bridge.PlayerListener;
import media.player.bridge.RecordListCallback;
import media.player.bridge.ReportListener;
import media.player.bridge.ResultCallback;
import media.player.bridge.ScreenshotCallback;
import media.player.bridge.ServiceContext;
import media.player.bridge.SignalListener;
import media.player.bridge.StringArrayHolder;
import media.player.bridge.StringPair;
import media.player.bridge.VideoInfoCallback;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.EglRenderer;
import org.webrtc.EncodedImage;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

public final class MediaPlayerImpl implements Player2 {
    /**
     * Created lazily by startRecord and kept across recordings; its localAudioListener also gets
     * every local audio buffer through the fan-out listener built in the constructor.
     */
    public MediaFileRecorder recorder;
    /**
     * Runs on signalThread. It carries the 3-second delayed signal reconnect and the post made
     * after the first frame. release quits its looper, so nothing posted later runs.
     */
    public Handler signalHandler;
    /**
     * Ten-thread pool that runs every timeout and the stats poll. release shuts it down and sets
     * it to null, and each scheduler checks it for null first, so a call made after release
     * schedules nothing.
     */
    public ScheduledExecutorService delayExecutor;
    public NetworkStats networkStats;
    /**
     * Kept by StatsCollector between two stats reports: the previous report (for per-report
     * deltas), the classified route ("p2p", "relay" or "unknown"), and the time and received byte
     * count of the last bitrate sample.
     */
    public Map<String, String> lastStats = new LinkedHashMap<>();
    public String connectionType = "unknown";
    public long lastStatTime;
    public long lastRecvBytes;
    /**
     * Forty-second guard armed by beginPlayTimeout; when it fires, the player goes to state 4 and
     * stopPlayer runs.
     */
    public ScheduledFuture playTimeoutFuture;
    /**
     * Twenty-second wait for PEER_IN, armed by getWebRTCTicket only while the device is not known
     * to be online; cancelled by dealPeerIn and by every stop path.
     */
    public ScheduledFuture peerInTimeoutFuture;
    /**
     * Ten-second first-frame guard for live play, armed after the data channel connects and
     * cancelled when the first frame renders or the player stops.
     */
    public ScheduledFuture firstFrameTimeoutFuture;
    /**
     * Delayed close scheduled by stopInternal after stopDelay seconds. Each start or record query
     * cancels it, so a session stopped a moment ago can be reused without a new connection.
     */
    public ScheduledFuture closePlayerFuture;
    /**
     * Fixed-rate stats poll, one second apart, started after the first rendered frame. Cancelling
     * it also resets streamInfo and bitrate in stopPlayer.
     */
    public ScheduledFuture statisticFuture;
    public HandlerThread signalThread;
    public String serialNumber;
    /**
     * The ticket holds the signal URL, ICE servers, recipient id and traceId. buildReportInfo and
     * startInternal read ticketInfo.mData without a null check, so a ticket must be cached or
     * fetched before they run.
     */
    public WebRTCTicketInfo ticketInfo;
    public P2PConnection p2pConnection;
    public SignalConnection signalConnection;
    public DataChannelConnection dataChannel;
    public PlayControl playControl;
    /**
     * AP mode skips ticket fetching, the report-logger restart and the delayed close, and reaches
     * the device through the address in apPlayParam instead of the ticket's signal URL.
     */
    public A4xCommonEntity.NetworkMode networkMode = A4xCommonEntity.NetworkMode.NET_MODE_WIFI;
    public BitrateController bitrateController;
    public EncodeSinkCallback.FirstFrameEncodeObserver firstFrameObserver;
    public String appName = "demoapp";
    /**
     * Filled from the ticket's id, or from the device serial in initAPMode. An SDP answer whose
     * recipientClientId differs from it is rejected.
     */
    public String recipientId;
    /**
     * Integer state shared with PlayerListener: 1 is set while connecting (ERR_IN_PROGRESS), 2
     * after the first frame, 3 by stopInternal when a close is pending, 4 on fatal errors, 6 by
     * stopPlayer. Several guards treat 0, 5 and 6 as closed.
     */
    public int playerState = 0;
    private static final String LOG_TAG = "MediaPlayer";
    public boolean speakEnabled = false;
    public double volume = 5;
    public long firstFrameTime;
    public long playbackStartTime = 0;
    /**
     * Seconds before a stopped session closes. stopInternal clamps it to 0..20 and uses 20 for
     * anything outside that range.
     */
    public int stopDelay = 20;
    /**
     * Chooses what sendStartPlay sends and whether a P2P failure reconnects. PLAYER_RTCCONNECTION
     * never reconnects and never reports state 4 for signal limits.
     */
    public CommonEntry.PlayerType playerType= CommonEntry.PlayerType.PLAYER_IDLE;
    public String resolution = "1280x720";
    /** The service node this player talks to, reported as env in the debug stats. */
    public String env;
    public String streamInfo = "unknown";
    public double bitrate;
    /**
     * A per-session label such as "live-<millis>" or "playback-<millis>", copied into every report
     * so reports from one session can be grouped.
     */
    public String playTag;
    public WeakReference<DevicePushListener> devPushListenerRef;
    public CommonEntry.DeviceOnlineState deviceOnline;
    /**
     * The cancellation flag read by isInterrupted. Stop paths, state 4 and release set it;
     * startLive, startPlayback, createRtcConnection and the record queries clear it.
     */
    public boolean stopped = false;
    /**
     * The peer id used as sender in outgoing ICE candidates and checked against the device on SDP
     * answers; dealPeerIn sets it to the PEER_IN id, or to the serial when that id is empty.
     */
    public String senderId;
    public long recvStartTime;
    /**
     * Updated from the signal listener and by this class. initSignalConnection reads it to avoid a
     * second connect; startP2pConnect treats any value other than SIGNAL_CONNECTED as the device
     * being offline.
     */
    public A4xSignal.SignalConnState signalState = A4xSignal.SignalConnState.SIGNAL_IDLE;
    /**
     * Only setKeepalive sets this, and nothing here clears it. When true, stopInternal moves to
     * state 3 but schedules no ClosePlayerTask, so the connection stays open.
     */
    public Boolean keepalive = false;
    public WeakReference<PlayerListener> playerListenerRef;
    public WeakReference<SignalListener> signalListenerRef;
    public ResultCallback resultCallback;
    /**
     * Copied into every report. It starts as true for a session and turns false when a P2P failure
     * reconnects after a frame was already shown, so reports from the reconnect can be told apart.
     */
    public Boolean reportStart = true;
    /**
     * Set once the first frame renders. The FAILED branch reads it to decide whether the reconnect
     * still counts as the start of the session.
     */
    public Boolean frameRendered = false;
    public DecodeFrameListener decodeListener;
    public EncodeFrameListener encodeListener;
    public DataChannelConnection.ConnectionListener dataChannelListener;
    public DataChannel2.SendObserver dataChannelSendListener;
    public PeerConnectionLogger peerObserver;
    public A4xSignal.SignalStateListener signalStateListener;
    public String playerToken;
    /**
     * first holds the AP token and second holds the AP websocket address. initAPMode creates the
     * pair, and setAPToken only stores a token once the pair exists.
     */
    public StringPair apPlayParam = null;
    public WeakReference<LocalAudioListener> localAudioListenerRef;
    /**
     * A fan-out installed on the peer connection: it passes each local audio buffer to the
     * caller's weakly held listener and to the recorder's listener, each only when present.
     */
    public LocalAudioListener localAudioListener;
    public EglSurfaceViewRenderer.FirstFrameListener firstFrameListener;
    /**
     * Makes dayHasRecord and getRecordFileList run one at a time, so they never change playerType,
     * timers and state in parallel.
     */
    public final ReentrantLock playLock = new ReentrantLock();
    public StringArrayHolder deviceModel = null;
    public BooleanHolder rtcHolder = null;
    public ReportLogger reportLogger;
    /**
     * Makes initSignalConnection run one at a time, because ticket callbacks, the delayed
     * reconnect and initAPMode can all call it from different threads.
     */
    public final Object signalLock = new Object();
    public WeakReference<EglSurfaceViewRenderer> renderViewRef;
    public AppLog.BufferedFileLogger traceLog;
    public Map<String, String> extraParams = new LinkedHashMap<>();
    public String stagingName = "demoapp (staging)";
    public boolean autoResolutionSwitch = false;
    /**
     * Copied into the peer connection before each new PeerConnection is built. Start calls reset
     * it to false, and startInternal sets it again for the country code "AE".
     */
    public boolean forceRelay;

    /**
     * Builds every collaborator and listener up front. The anonymous listeners only capture this
     * instance; they run later on WebRTC, signal and executor threads, and all of them read and
     * write the public fields declared above.
     */
    public MediaPlayerImpl(String serialNumber, Context context) {
        AppLog.d(LOG_TAG, "MediaPlayer ctor, sn:" + serialNumber);
        this.serialNumber = serialNumber;
        env = ServiceContext.instance().nodeUrl();
        reportLogger = new ReportLogger();
        ticketInfo = new WebRTCTicketInfo();
        p2pConnection = new P2PConnection();
        signalConnection = new SignalConnection();
        dataChannel = new DataChannelConnection();
        playControl = new PlayControl();
        deviceOnline = CommonEntry.DeviceOnlineState.DEVICE_OFFLINE;
        traceLog = new AppLog.BufferedFileLogger();
        bitrateController = new BitrateController();
        firstFrameObserver = new EncodeSinkCallback.FirstFrameEncodeObserver();
        signalThread = new HandlerThread("MediaPlayerSignalHandlerThread");
        // The HandlerThread must be started before getLooper; on a thread that was never started,
        // getLooper returns null and the Handler cannot be built.
        signalThread.start();
        signalHandler = new Handler(signalThread.getLooper());
        delayExecutor = Executors.newScheduledThreadPool(10);
        networkStats = new NetworkStats();
        autoResolutionSwitch = false;
        forceRelay = false;
        
        // Receives PeerConnection events. Local ICE candidates are sent out over signaling, and
        // connection state drives sink wiring, stats and reconnects.
        peerObserver = new PeerConnectionLogger() {
            @Override
            public void onAddStream(MediaStream stream) {
                AppLog.d(LOG_TAG, "onAddStream");
            }
            
            @Override
            public void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
                AppLog.d(LOG_TAG, "onAddTrack");
            }
            
            @Override
            public void onIceCandidate(IceCandidate iceCandidate) {
                if (iceCandidate.sdp.indexOf("127.0.0.1") < 0 && iceCandidate.sdp.indexOf("::1") < 0) {
                    String msg = "";
                    // In AP mode the AP token is added to the candidate message. If the token is
                    // missing, msg stays empty and the send below still runs with length 0.
                    if (networkMode == A4xCommonEntity.NetworkMode.NET_MODE_AP) {
                        if (apPlayParam != null && apPlayParam.first != null) {
                            msg = p2pConnection.createIceCandidate(iceCandidate, senderId, recipientId, appName, apPlayParam.first);
                        } else {
                            AppLog.e(LOG_TAG, "mAPPlayParam is invalid, mAPPlayParam.token="
                                    + (apPlayParam != null ? apPlayParam.first : null));
                        }
                    } else {
                        msg = p2pConnection.createIceCandidate(iceCandidate, senderId, recipientId, appName, "");
                    }
                    traceLog.d(LOG_TAG, "onIceCandidate, iceCandidate:" + iceCandidate.toString());
                    // The length passed is msg.length(), a character count, and the bytes come
                    // from the platform charset. A non-zero return means failure and is only
                    // logged; the candidate is not retried.
                    if (signalConnection.send(msg.getBytes(), msg.length(), false) != 0) {
                        traceLog.e(LOG_TAG, "send iceCandidate failed");
                    }
                } else {
                    AppLog.d(LOG_TAG, "onIceCandidate, invalid candidate, iceCandidate:" + iceCandidate.sdp);
                }
            }
            
            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
                traceLog.d(LOG_TAG, "PeerConnectionObserver onIceConnectionChange=" + state);
                // ICE state changes only log and report. Recovery is driven by the PeerConnection
                // state in onConnectionChange.
                switch (state) {
                    case CLOSED:
                        traceLog.e(LOG_TAG, "PeerConnectionObserver onIceConnectionChange CLOSED---webrtc");
                        break;
                    case DISCONNECTED:
                        traceLog.e(LOG_TAG, "PeerConnectionObserver onIceConnectionChange DISCONNECTED---webrtc");
                        reportLogger.report(null, "ice disconnected", buildReportInfo(""));
                        break;
                    case FAILED:
                        traceLog.e(LOG_TAG, "PeerConnectionObserver onIceConnectionChange FAILED---webrtc");
                        break;
                    case COMPLETED:
                        AppLog.d(LOG_TAG, "=====PeerConnectionObserver onIceConnectionChange COMPLETED---webrtc");
                        reportLogger.report(null, "ice completed", buildReportInfo(""));
                        break;
                    case CONNECTED:
                        traceLog.d(LOG_TAG, "PeerConnectionObserver onIceConnectionChange CONNECTED---webrtc");
                        reportLogger.report(null, "ice connected", buildReportInfo(""));
                        break;
                    default:
                        break;
                }
            }
            
            @Override
            public void onConnectionChange(PeerConnection.PeerConnectionState state) {
                traceLog.d(LOG_TAG, "PeerConnectionObserver onConnectionChange=" + state);
                // Once stopped, state changes are neither forwarded nor acted on, so a teardown in
                // progress cannot start a reconnect.
                if (isInterrupted()) {
                    return;
                }
                // resultCallback receives every state, NEW and FAILED included, for as long as it
                // is set. createRtcConnection sets it and stopPlayer clears it.
                if (resultCallback != null) {
                    resultCallback.onComplete(state);
                }

                switch (state) {
                    case NEW:
                        break;
                    case CONNECTING:
                        traceLog.d(LOG_TAG, "PeerConnectionObserver, CONNECTING---webrtc");
                        reportLogger.report(null, "p2p connecting", buildReportInfo(""));
                        break;
                    case CONNECTED:
                        traceLog.d(LOG_TAG, "PeerConnectionObserver, CONNECTED---webrtc");
                        // On CONNECTED the render view is attached to the remote track, the first
                        // encoded frame is watched, and one stats sample is taken at once without
                        // waiting for the periodic poll.
                        if (renderViewRef != null) {
                            p2pConnection.addVideoSink(renderViewRef.get());
                        }
                        firstFrameObserver.start(p2pConnection.getRemoteVideoTrack());
                        statisticRecvBitrate(MediaPlayerImpl.this);
                        reportLogger.report("livep2pConnected", "p2p connected", buildReportInfo(""));
                        break;
                    case DISCONNECTED:
                        traceLog.e(LOG_TAG, "PeerConnectionObserver, DISCONNECTED---webrtc");
                        reportLogger.report(null, "p2p disconnect", buildReportInfo(""));
                        break;
                    case FAILED:
                        traceLog.e(LOG_TAG, "PeerConnectionObserver, FAILED, will reconnect---webrtc");
                        reportLogger.report(null, "p2p failed", buildReportInfo(""));
                        // The data channel is marked closed at once so its state matches the
                        // failed transport before any reconnect.
                        dataChannel.state = DataChannel.State.CLOSED;
                        // A bare RTC connection has no play session to restore; its caller learns
                        // of the failure only through resultCallback.
                        if (playerType == CommonEntry.PlayerType.PLAYER_RTCCONNECTION) {
                            return;
                        } else {
                            traceLog.w(LOG_TAG, "reconnectP2p");
                            if (playerType == CommonEntry.PlayerType.PLAYER_LIVE) {
                                reportLogger.report(null, "live play failed", buildReportInfo(""));
                            } else {
                                reportLogger.report(null, "sd playback failed", buildReportInfo(""));
                            }
                            
                            if (isInterrupted()) {
                                return;
                            }
                            // State 3 means stopInternal has already stopped play and is waiting
                            // to close, so the failure is not turned into a reconnect.
                            if (playerState == 3) {
                                traceLog.w(LOG_TAG, "reconnectP2p, player have paused");
                                return;
                            }

                            // The player goes back to state 1 with ERR_IN_PROGRESS. If a frame was
                            // shown earlier, reportStart goes false so the reconnect's reports are
                            // marked as such. ReconnectThread then rebuilds the connection on its
                            // own thread.
                            updateState(1, A4xCommonEntity.ErrorMessage.ERR_IN_PROGRESS);
                            if (frameRendered) {
                                reportStart = false;
                            }
                            new ReconnectThread(MediaPlayerImpl.this).start();
                        }
                        break;
                    case CLOSED:
                        traceLog.e(LOG_TAG, "PeerConnectionObserver, CLOSED---webrtc");
                        reportLogger.report(null, "p2p closed", buildReportInfo(""));
                        break;
                    default:
                        break;
                }
            }
        };
        
        // Handles websocket life-cycle and incoming signal messages: SDP answers, ICE candidates,
        // PEER_IN/PEER_OUT presence and AP messages.
        signalStateListener = new A4xSignal.SignalStateListener() {
            @Override
            public void onClose(int closeCode) {
                traceLog.w(LOG_TAG, "onClose, closeCode=" + closeCode);
                // Any close marks the device offline, so the next startP2pConnect goes back
                // through getWebRTCTicket instead of trusting stale presence.
                signalState = A4xSignal.SignalConnState.SIGNAL_DISCONNECT;
                deviceOnline = CommonEntry.DeviceOnlineState.DEVICE_OFFLINE;
                traceLog.e(LOG_TAG, "SignalStateListener, onState, SIGNAL_CLOSED---webrtc");
                String closedErr = "websocket closed";
                // The report text gets the signal URL, server IP and close code, for example
                // "websocket closed(<url>,<ip>,3002)". Without ticket data it stays "websocket
                // closed".
                if (ticketInfo != null && ticketInfo.mData != null) {
                    StringBuilder sb = new StringBuilder(closedErr);
                    sb.append("(").append(ticketInfo.mData.getSignalUrl()).append(",").append(ticketInfo.mData.signalServerIpAddress).append(",").append(closeCode).append(")");
                    closedErr = sb.toString();
                }
                reportLogger.report(null, closedErr, buildReportInfo(""));
                // In AP mode the listener is only told the new state and no reconnect is tried.
                // The mapping uses the ordinal, so both signal-state enums must list their
                // constants in the same order.
                if (networkMode == A4xCommonEntity.NetworkMode.NET_MODE_AP) {
                    if (signalListenerRef != null && signalListenerRef.get() != null) {
                        signalListenerRef.get().onState(A4xCommonEntity.A4xSignalConnState.values()[signalState.ordinal()]);
                    }
                    return;
                }

                // Connection-limit and already-exists closes are final: no reconnect is scheduled,
                // and outside RTC-connection mode the player goes to state 4, which also sets
                // stopped.
                if (closeCode == A4xCommonEntity.ErrorMessage.ERR_MAX_LIMIT_CONNECTION.index) {
                    traceLog.w(LOG_TAG, "SignalStateListener, recv ERR_MAX_LIMIT_CONNECTION=3002");
                    if (playerType != CommonEntry.PlayerType.PLAYER_RTCCONNECTION) {
                        updateState(4, A4xCommonEntity.ErrorMessage.ERR_MAX_LIMIT_CONNECTION);
                    }
                    reportLogger.report("liveInterrupt", "live to limit", buildReportInfo(""));
                    return;
                }
                if (closeCode == A4xCommonEntity.ErrorMessage.ERR_WEBSOCKET_HAVE_EXIST.index) {
                    traceLog.w(LOG_TAG, "SignalStateListener, recv ERR_WEBSOCKET_HAVE_EXIST=3004");
                    if (playerType != CommonEntry.PlayerType.PLAYER_RTCCONNECTION) {
                        updateState(4, A4xCommonEntity.ErrorMessage.ERR_WEBSOCKET_HAVE_EXIST);
                    }
                    return;
                }

                // Any other close reason: try to reconnect the signal channel after a short delay
                if (signalHandler != null) {
                    // The reconnect runs 3000 ms later on the signal thread and is skipped if the
                    // player was stopped in the meantime.
                    signalHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isInterrupted()) {
                                traceLog.w(LOG_TAG, "SignalStateListener, signal connection reinit, but interrupt");
                                return;
                            }
                            traceLog.d(LOG_TAG, "postDelayed, reinitSignalConnection");
                            initSignalConnection();
                        }
                    }, 3000);
                }
            }

            @Override
            public void onState(int state) {
                traceLog.d(LOG_TAG, "SignalStateListener, onState, state=" + state);
                // The state number is used as an index into SignalConnState.values(), so it must
                // be a valid ordinal; any other value throws ArrayIndexOutOfBoundsException.
                signalState = A4xSignal.SignalConnState.values()[state];
                if (networkMode == A4xCommonEntity.NetworkMode.NET_MODE_AP) {
                    if (signalListenerRef != null && signalListenerRef.get() != null) {
                        signalListenerRef.get().onState(A4xCommonEntity.A4xSignalConnState.values()[state]);
                    }
                }
                
                switch (signalState) {
                    case SIGNAL_IDLE:
                        break;
                    case SIGNAL_CONNECTING:
                        traceLog.d(LOG_TAG, "SignalStateListener, onState, SIGNAL_CONNECTING---webrtc");
                        reportLogger.report("liveWebsocketStart", "start websocket connecting", buildReportInfo(""));
                        break;
                    case SIGNAL_CONNECTED:
                        traceLog.d(LOG_TAG, "SignalStateListener, onState, SIGNAL_CONNECTED---webrtc");
                        reportLogger.report("liveWebsocketConnected", "websocket connect successfully", buildReportInfo(""));
                        break;
                    case SIGNAL_DISCONNECT:
                        traceLog.e(LOG_TAG, "SignalStateListener, onState, SIGNAL_DISCONNECT---webrtc");
                        reportLogger.report(null, "websocket connect failed", buildReportInfo(""));
                        deviceOnline = CommonEntry.DeviceOnlineState.DEVICE_OFFLINE;
                        break;
                    case SIGNAL_RECONNECTING:
                        traceLog.e(LOG_TAG, "SignalStateListener, onState, SIGNAL_RECONNECTING---webrtc");
                        break;
                    case SIGNAL_CLOSED:
                        traceLog.e(LOG_TAG, "SignalStateListener, onState, SIGNAL_CLOSED---webrtc");
                        String closedErr = "websocket closed";
                        if (ticketInfo != null && ticketInfo.mData != null) {
                            StringBuilder sb = new StringBuilder(closedErr);
                            sb.append("(").append(ticketInfo.mData.getSignalUrl()).append(",").append(ticketInfo.mData.signalServerIpAddress).append(")");
                            closedErr = sb.toString();
                        }
                        reportLogger.report(null, closedErr, buildReportInfo(""));
                        deviceOnline = CommonEntry.DeviceOnlineState.DEVICE_OFFLINE;
                        break;
                    default:
                        break;
                }
            }
            
            @Override
            public void onMsgRecv(String event, byte[] data) {
                // Payloads are raw bytes turned into text with the platform default charset.
                // SDP_ANSWER, PEER_IN and PEER_OUT parse or compare that text, and AP_MESSAGE
                // passes the bytes on unchanged.
                traceLog.d(LOG_TAG, "onMsgRecv, signal event=" + event + ",msg:" + new String(data));
                switch (event) {
                    case "SDP_OFFER":
                        AppLog.d(LOG_TAG, "=====onMsgRecv, SDP_OFFER---webrtc, msg=" + data);
                        break;
                    case "SDP_ANSWER":
                        traceLog.d(LOG_TAG, "onMsgRecv, SDP_ANSWER---webrtc");
                        if (isInterrupted()) {
                            return;
                        }
                        // The answer is JSON with sessionId, senderClientId, recipientClientId and
                        // messagePayload; messagePayload is Base64 of another JSON object whose
                        // "sdp" field is applied as the remote description.
                        try {
                            JSONObject jObject = new JSONObject(new String(data));
                            String messagePayload = jObject.optString("messagePayload");
                            String sessionId = jObject.optString("sessionId");
                            String senderClientId = jObject.optString("senderClientId");
                            String recipientClientId = jObject.optString("recipientClientId");
                            //check message
                            if ((senderClientId != null && !senderClientId.equals(serialNumber))
                                    || (recipientClientId != null && !recipientClientId.equals(recipientId))) {
                                traceLog.e(LOG_TAG, "onMsgRecv, not valid sdp_answer, senderClientId=" + senderClientId + ", recipientClientId=" + recipientClientId);
                                return;
                            }
                            
                            byte[] decodeByte = Base64.decode(messagePayload, Base64.DEFAULT);
                            jObject = new JSONObject(new String(decodeByte));
                            String sdpData = jObject.optString("sdp");
                            
                            // The report text comes out as "receive sdp answer(localSession:L,
                            // remoteSession:R)": the bracketed part is built first, then the
                            // prefix is inserted at index 0.
                            StringBuilder sb = new StringBuilder("(");
                            sb.append("localSession:").append(p2pConnection.mSessionId)
                                    .append(", remoteSession:").append(sessionId).append(")");
                            sb.insert(0, "receive sdp answer");
                            reportLogger.report(null, sb.toString(), buildReportInfo(""));
                            traceLog.d(LOG_TAG, "onMsgRecv SDP_ANSWER, setRemoteDescription");
                            p2pConnection.setRemoteDescription(sdpData);
                        } catch (JSONException e) {
                            AppLog.e(LOG_TAG, "======sdp answer parse exception,e=" + e.toString());
                        }
                        break;
                    case "ICE_CANDIDATE":
                        traceLog.d(LOG_TAG, "onMsgRecv, ICE_CANDIDATE---webrtc, addIceCandidate, iceCandidate:" + new String(data));
                        if (isInterrupted()) {
                            return;
                        }
                        p2pConnection.addIceCandidate(new String(data));
                        break;
                    // PEER_IN counts only when its payload equals this device's serial. It marks
                    // the device online, then rebuilds the connection and sends an offer, unless
                    // the player is closing (5 or 6) or P2P is already connected.
                    case "PEER_IN":
                        traceLog.d(LOG_TAG, "onMsgRecv, PEER_IN, device is online---webrtc");
                        if (!serialNumber.equals(new String(data))) {
                            traceLog.e(LOG_TAG, "onMsgRecv ERROR, PEER_IN not own this device, msg=" + new String(data) + ", serialNumber:" + serialNumber);
                            return;
                        }
                        
                        deviceOnline = CommonEntry.DeviceOnlineState.DEVICE_ONLINE;
                        if (playerState == 5 || playerState == 6) {
                            traceLog.w(LOG_TAG, "onMsgRecv PEER_IN, but player have been closed");
                            return;
                        }
                        
                        if (p2pConnection.getState() == PeerConnection.PeerConnectionState.CONNECTED) {
                            traceLog.w(LOG_TAG, "onMsgRecv PEER_IN, p2p have connected");
                        } else {
                            reportLogger.report(null, "receive PEER_IN", buildReportInfo(""));
                            if (isInterrupted()) {
                                return;
                            }
                            // startInternal has to come first: dealPeerIn creates the offer on the
                            // PeerConnection and data channel that startInternal builds.
                            startInternal();
                            dealPeerIn(new String(data));
                        }
                        break;
                    case "PEER_OUT":
                        traceLog.w(LOG_TAG, "onMsgRecv, PEER_OUT, device is offline---webrtc");
                        if (!serialNumber.equals(new String(data))) {
                            traceLog.e(LOG_TAG, "onMsgRecv ERROR, PEER_OUT not own this device, msg=" + data);
                            return;
                        }
                        
                        // PEER_OUT only changes presence and reports it; the current connection is
                        // left alone, and any failure arrives through the PeerConnection observer.
                        deviceOnline = CommonEntry.DeviceOnlineState.DEVICE_OFFLINE;
                        reportLogger.report(null, "receive PEER_OUT", buildReportInfo(""));
                        break;
                    case "AP_MESSAGE":
                        AppLog.d(LOG_TAG, "onMsgRecv, receive AP_MESSAGE:" + data);
                        // AP messages go unchanged to the signal listener and are dropped when no
                        // listener is registered.
                        if (signalListenerRef == null || signalListenerRef.get() == null) {
                            return;
                        }
                        
                        signalListenerRef.get().onSignalMsg(data);
                        break;
                    default:
                        AppLog.e(LOG_TAG, "=====onMsgRecv, unknow Signal Event");
                        break;
                }
            }
        };
        
        // Gets data-channel state and command responses. The "dataChannelConnected" response is
        // what starts play, and every response is passed on to PlayControl afterwards.
        dataChannelListener = new DataChannelConnection.ConnectionListener() {
            @Override
            public void onDataChannelStateChange(DataChannel.State state) {
                traceLog.d(LOG_TAG, "DataChannelObserver, onDataChannelStateChange, state=" + state);
                switch (state) {
                    case CLOSED:
                        AppLog.d(LOG_TAG, "====DataChannelObserver, onDataChannelStateChange, CHANNEL_CLOSED---webrtc");
                        return;
                    case OPEN:
                        AppLog.d(LOG_TAG, "====DataChannelObserver, onDataChannelStateChange, CHANNEL_OPEN---webrtc");
                        reportLogger.report(null, "create datachannel successfully", buildReportInfo(""));
                        return;
                    default:
                        return;
                }
            }
            
            @Override
            public void onMessage(DataChannel2.CommandResponse response) {
                traceLog.d(LOG_TAG, "DataChannelObserver, onMessage, action=" + response.action);
                // Responses that arrive when either collaborator is missing are dropped
                // completely, including the forward to PlayControl at the end.
                if(playControl == null || p2pConnection == null)
                    return;
                switch (response.action) {
                    // Once the device confirms the channel, the start command is sent again unless
                    // the player was stopped. For live play, if shouldWaitFirstFrame holds, a
                    // 10-second FirstFrameTimeoutTask is armed; a timer that is still pending is
                    // reused, never stacked.
                    case "dataChannelConnected":
                        AppLog.w(LOG_TAG, "======onMessage, CMD_DATACHANNEL_CONNECTED");
                        if(!isInterrupted()) {
                            sendStartPlay();
                        }

                        boolean waitFirstFrame = shouldWaitFirstFrame(MediaPlayerImpl.this);
                        if (!waitFirstFrame) {
                            break;
                        }
                        if (playerType == CommonEntry.PlayerType.PLAYER_LIVE) {
                            traceLog.d(LOG_TAG, "waitFirstFrameTimeout enter");
                            if (delayExecutor == null) {
                                AppLog.e(LOG_TAG, "waitFirstFrameTimeout, mDelayExecutor is null");
                                break;
                            }
                            if (firstFrameTimeoutFuture == null || firstFrameTimeoutFuture.isDone()) {
                                firstFrameTimeoutFuture = delayExecutor.schedule(new FirstFrameTimeoutTask(MediaPlayerImpl.this), 10, TimeUnit.SECONDS);
                            }
                        }
                        break;
                    // Record-list responses are the real result in RTC-connection mode, where no
                    // frame will ever arrive, so they end the 40-second play timeout.
                    case "getSdHasVideoDays":
                    case "getSdVideoList":
                        AppLog.d(LOG_TAG, "=====DataChannelObserver, CMD_GET_RECORD_FILE_LIST");
                        if (playerType == CommonEntry.PlayerType.PLAYER_RTCCONNECTION) {
                            endPlayTimeout();
                        }
                        break;
                    // Only values from SDCARD_INVALID's index to INTERNAL_ERROR's index are passed
                    // on. The lookup uses values()[value], so it gives the right constant only
                    // when each DeviceState index equals its ordinal.
                    case "replayDevReport":
                        AppLog.d(LOG_TAG, "=====DataChannelObserver, CMD_RECORD_PLAY_DEV_REPORT");
                        try {
                            JSONObject jObject = new JSONObject(response.data);
                            int value = jObject.getInt("value");
                            if (devPushListenerRef != null && devPushListenerRef.get() != null &&
                                    value >= A4xCommonEntity.DeviceState.SDCARD_INVALID.getIndex() &&
                                    value <= A4xCommonEntity.DeviceState.INTERNAL_ERROR.getIndex()) {
                                A4xCommonEntity.DeviceState state = A4xCommonEntity.DeviceState.values()[value];
                                DeviceStateHolder holder = new DeviceStateHolder();
                                holder.value = state;
                                devPushListenerRef.get().onDevicePush(response.action, holder);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "replaySeek":
                        AppLog.d(LOG_TAG, "=====DataChannelObserver, CMD_RECORD_PLAY_SEEK");
                        try {
                            JSONObject jObject = new JSONObject(response.data);
                            long seekTime = jObject.getLong("seekTime");
                            if (devPushListenerRef != null && devPushListenerRef.get() != null) {
                                LongHolder holder = new LongHolder();
                                holder.value = seekTime;
                                devPushListenerRef.get().onDevicePush(response.action, holder);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    // A non-zero returnValue from the playback start is passed on as a
                    // "replayDevReport" push, using the same range rule and lookup, so listeners
                    // handle it like a device report.
                    case "startPlaySdVideo":
                        AppLog.d(LOG_TAG, "=====DataChannelObserver, CMD_START_PLAYBACK response, returnValue=" + response.returnValue);
                        if (response.returnValue != 0) {
                            if (devPushListenerRef != null && devPushListenerRef.get() != null &&
                                    response.returnValue >= A4xCommonEntity.DeviceState.SDCARD_INVALID.getIndex() &&
                                    response.returnValue <= A4xCommonEntity.DeviceState.INTERNAL_ERROR.getIndex()) {
                                A4xCommonEntity.DeviceState state = A4xCommonEntity.DeviceState.values()[response.returnValue];
                                DeviceStateHolder holder = new DeviceStateHolder();
                                holder.value = state;
                                devPushListenerRef.get().onDevicePush("replayDevReport", holder);
                            }
                        }
                        break;
                    case "startLive":
                        AppLog.d(LOG_TAG, "=====DataChannelObserver, CMD_START_LIVE response");
                        reportLogger.report("dataChannelSuccess", response.action + " response", buildReportInfo(response.action));
                        break;
                    case "stopLive":
                        reportLogger.report("dataChannelSuccess", response.action, buildReportInfo(response.action));
                        break;
                    // The device sent a new offer over the data channel, and it is applied
                    // straight away as the remote description.
                    case "changeTransceiverOffer":
                        AppLog.d(LOG_TAG, "=====DataChannelObserver, CMD_CHANGE_TRANSCEIVER_OFFER setRemoteDescription, sdp=" + response.data);
                        p2pConnection.setRemoteDescription(response.data);
                        break;
                    case "autoBitrate":
                        bitrateController.fill(response.data);
                        break;
                    // The device's request is acknowledged with "0" first, and then a fresh local
                    // offer is created, tagged 10 for MultiCallback, where dealPeerIn's first
                    // offer uses 9.
                    case "requestChangeTransceiverOffer":
                        AppLog.d(LOG_TAG, "=====DataChannelObserver, CMD_REQUEST_CHANGE_TRANSCEIVER_OFFER response");
                        playControl.datachannelAnswer(response.requestId, "requestChangeTransceiverOffer", "0");
                        p2pConnection.createOffer(new MultiCallback(MediaPlayerImpl.this, 10));
                        break;
                    // signalTest turns true only when "amplitude" is present, and amplitude and
                    // threshold default to 1. For example, {"openTest":true,"threshold":0.5} gives
                    // open=true, signalTest=false, amplitude=1, threshold=0.5. A JSON error is
                    // logged and no test starts.
                    case "audio_test":
                        AppLog.d(LOG_TAG, "======audio_test, data=" + response.data);
                        try {
                            JSONObject jObject = new JSONObject(response.data);
                            Boolean bOpenAudioTest = jObject.optBoolean("openTest");
                            Boolean bSignalTest = false;
                            double amplitude = 1;
                            double threshold = 1;
                            if (jObject.has("amplitude")) {
                                bSignalTest = true;
                                amplitude = jObject.optDouble("amplitude");
                            }
                            if (jObject.has("threshold")) {
                                threshold = jObject.optDouble("threshold");
                            }
                            AppLog.d(LOG_TAG, "======bOpenAudioTest=" + bOpenAudioTest + ", amplitude=" + amplitude + ", threshold=" + threshold);
                            audioTest(MediaPlayerImpl.this, bOpenAudioTest, bSignalTest, amplitude, threshold);
                        } catch (JSONException e) {
                            AppLog.e(LOG_TAG, "======audio_test msg parse exception,e=" + e.toString());
                        }
                        break;
                    default:
                        break;
                }
                
                // Responses always reach PlayControl after the handling above, so anything waiting
                // in PlayControl for a response is resolved after this class has reacted to it.
                if(playControl != null)
                    playControl.onCommandResponse(response);
            }
            
            @Override
            public void onOpen() {
                AppLog.d(LOG_TAG, "====DataChannelObserver onOpen, will startLive, resolution=" + resolution);
                switch (playerType) {
                    case PLAYER_RTCCONNECTION:
                        break;
                    case PLAYER_LIVE:
                        break;
                    default:
                        break;
                }

                // Tells PlayControl's data channel it can carry commands; command sending does not
                // wait on anything else in this class.
                if(playControl != null)
                    playControl.dataChannel.datachannelReady();
            }
            
            @Override
            public void onClose() {
                AppLog.w(LOG_TAG, "DataChannelObserver, onClose");
            }
        };
        
        // Called by the render view when the first decoded frame is drawn. This is the only place
        // that moves the player to state 2.
        firstFrameListener = new EglSurfaceViewRenderer.FirstFrameListener() {

            @Override
            public void onFirstFrameRender() {
                traceLog.d(LOG_TAG, "IFirstFrameRenderObserver ,render first frame---webrtc");
                // Both timeouts are cancelled before the early-return check, so a late frame still
                // stops them from firing even when the state is not updated.
                if (firstFrameTimeoutFuture != null) {
                    firstFrameTimeoutFuture.cancel(true);
                }
                endPlayTimeout();
                // A frame arriving after a stop, or a second first-frame event while already
                // playing, changes nothing.
                if (isInterrupted() || playerState == 2) {
                    traceLog.w(LOG_TAG, "IFirstFrameRenderObserver is playing or have stop");
                    return;
                }
                
                firstFrameTime = System.currentTimeMillis();
                updateState(2, A4xCommonEntity.ErrorMessage.ERR_OK);
                if (playerType == CommonEntry.PlayerType.PLAYER_LIVE) {
                    reportLogger.report("liveSuccess", "first frame rendered", buildReportInfo(""));
                    if(speakEnabled) {
                    }
                } else {
                    reportLogger.report("sdLivePlaySuccess", "first frame rendered", buildReportInfo(""));
                }
                frameRendered = true;
                signalHandler.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                
                // The poll starts at once and repeats every second. It is only started when no
                // earlier poll is active, and networkStats is reset so rates cover this session
                // alone.
                if (delayExecutor != null && (statisticFuture == null || statisticFuture.isDone())) {
                    networkStats.reset();
                    statisticFuture = delayExecutor.scheduleAtFixedRate(new Runnable() {
                        @Override
                        public void run() {
                            // Each tick does nothing unless the player is still in state 2, so the
                            // poll stops sampling during reconnects and pauses without being
                            // cancelled.
                            if (statisticFuture != null && statisticFuture.isCancelled()) {
                                AppLog.e(LOG_TAG, "======mStatisticFuture is canceled");
                                return;
                            }
                            if (playerState != 2) {
                                return;
                            }
                            if (Thread.currentThread().isInterrupted()) {
                                return;
                            }
                            statisticRecvBitrate(MediaPlayerImpl.this);
                        }
                    }, 0, 1, TimeUnit.SECONDS);
                    AppLog.d(LOG_TAG, "=====onFirstFrameRender leave");
                } else {
                    AppLog.e(LOG_TAG, "=====mStatisticFuture is not done");
                }
            }
        };

        // Confirms sent commands. Only startLive and stopLive are reported, to pair with their
        // responses in onMessage.
        dataChannelSendListener = new DataChannel2.SendObserver() {
            @Override
            public void onDataChannelSend(String cmd) {
                traceLog.d(LOG_TAG, "DataChannelSendObserver, cmd:" + cmd + " aready sent SUCC");
                if (cmd.equals("startLive") || cmd.equals("stopLive")) {
                    reportLogger.report("dataChannelSend", cmd, buildReportInfo(cmd));
                }
            }
        };
        
        localAudioListener = new LocalAudioListener() {
            @Override
            public void OnLocalAudio(byte[] data) {
                if (localAudioListenerRef != null && localAudioListenerRef.get() != null) {
                    localAudioListenerRef.get().OnLocalAudio(data);
                }
                if (recorder != null && recorder.localAudioListener != null) {
                    recorder.localAudioListener.OnLocalAudio(data);
                }
            }
        };
    }

    @Override
    public void setRenderView(A4xVideoViewRender viewRender) {
        traceLog.d(LOG_TAG, "setRenderView, view=" + viewRender);
        if (renderViewRef != null && renderViewRef.get() == viewRender) {
            AppLog.d(LOG_TAG, "setRenderView, same render view");
        } else {
            if (p2pConnection != null && renderViewRef != null && renderViewRef.get() != null) {
                AppLog.d(LOG_TAG, "setRenderView removeVideoSink");
                p2pConnection.removeVideoSink(renderViewRef.get());
            }
            renderViewRef = new WeakReference<>((EglSurfaceViewRenderer) viewRender);
            renderViewRef.get().firstFrameListener = firstFrameListener;
            renderViewRef.get().setTraceLog(traceLog);
            renderViewRef.get().start();
        }
        // The sink is added on every call, the same-view case included, so a view set before
        // connecting is also attached once the connection exists.
        if (p2pConnection != null && renderViewRef.get() != null) {
            AppLog.d(LOG_TAG, "setRenderView, addVideoSink");
            p2pConnection.addVideoSink(renderViewRef.get());
        }
    }

    @Override
    public void PTZControl(float pitch, float yaw, ResultCallback returnHandler) {
        traceLog.d(LOG_TAG, "PTZControl, pitch:" + pitch + ", yaw:" + yaw);
        if (playControl != null) {
            playControl.PTZControl(pitch, yaw, returnHandler);
        }
    }

    @Override
    public void addPreset(String presetId, String name, ResultCallback resultCallback) {
        if (playControl != null) {
            playControl.addPresetCoordinate(presetId, name, resultCallback);
        }
    }

    @Override
    public void autoResolutionSwitchEnable(boolean open) {
        autoResolutionSwitch = open;
    }

    /**
     * Does nothing unless P2P is connected. Enabling sets voice mode and applies the stored volume
     * again; disabling goes back to normal mode. An IllegalStateException from the audio calls is
     * printed and swallowed.
     */
    @Override
    public void audioEnable(boolean enabled) {
        AppLog.d(LOG_TAG, "audioEnable, enable:" + enabled);
        try {
            if (p2pConnection == null || p2pConnection.getState() != PeerConnection.PeerConnectionState.CONNECTED) {
                return;
            }
            
            if (enabled) {
                A4xAudioSet.setVoiceMode(ServiceContext.instance().getContext());
                p2pConnection.enableRemoteAudio(true);
                setVolume(volume);
            } else {
                A4xAudioSet.setNormalMode(ServiceContext.instance().getContext());
                p2pConnection.enableRemoteAudio(false);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        
        AppLog.d(LOG_TAG, "enableAudio over");
    }

    @Override
    public void changeVoice(A4xCommonEntity.VoiceEffects voiceEffects) {
        AppLog.d(LOG_TAG, "changeVoice, effect:" + voiceEffects);
        if(p2pConnection != null)
            p2pConnection.setVoiceEffect(voiceEffects);
    }

    @Override
    public void closeSignalSocket() {
        traceLog.d(LOG_TAG, "closeSignalSocket");
        if (signalConnection != null) {
            signalConnection.setListener(null);
            signalConnection.close();
            signalState = A4xSignal.SignalConnState.SIGNAL_CLOSED;
        }
    }

    @Override
    public void createRtcConnection(BooleanHolder rtcHolder, ResultCallback returnHandler) {
        traceLog.d(LOG_TAG, "createRtcConnection, sn:" + serialNumber);
        this.rtcHolder = rtcHolder;
        this.resultCallback = returnHandler;
        stopped = false;
        playerType = CommonEntry.PlayerType.PLAYER_RTCCONNECTION;
        startP2pConnect();
    }

    @Override
    public int getPlayerState() {
        return playerState;
    }

    @Override
    public int screenshot(final ScreenshotCallback complete) {
        AppLog.d(LOG_TAG, "screenshot");
        if (complete == null) {
            AppLog.e(LOG_TAG, "screenshot, complete is null");
            return -1;
        }
        
        if (renderViewRef == null || renderViewRef.get() == null) {
            AppLog.e(LOG_TAG, "screenshot, viewRender is null");
            return -1;
        }
        
        if (playerState != 2) {
            AppLog.e(LOG_TAG, "screenshot, state not MediaPlayState.MEDIA_STATE_PLAYING");
            complete.complete(null);
            return -1;
        }
        
        renderViewRef.get().addFrameListener(new EglRenderer.FrameListener() {
            @Override
            public void onFrame(Bitmap bitmap) {
                if (complete != null) {
                    complete.complete(bitmap);
                }
                
                // The one-shot listener is removed from a new thread instead of inside onFrame,
                // which runs on the renderer's own thread.
                final EglRenderer.FrameListener listener = this;
                new Thread() {
                    @Override
                    public void run() {
                        AppLog.d(LOG_TAG, "removeFrameListener");
                        if (renderViewRef == null || renderViewRef.get() == null) {
                            return;
                        }
                        
                        renderViewRef.get().removeFrameListener(listener);
                    }
                }.start();
            }
        }, 1);
        
        return 0;
    }

    @Override
    public int sendSignalMessage(byte[] msg, int msglen, Boolean zipFlag) {
        if (signalState != A4xSignal.SignalConnState.SIGNAL_CONNECTED) {
            AppLog.e(LOG_TAG, "====sendSignalMessage signal state is not connected, state=" + signalState);
        }
        
        if (signalConnection == null) {
            AppLog.e(LOG_TAG, "====sendSignalMessage signal is null");
            return -2;
        }
        
        return signalConnection.send(msg, msglen, zipFlag);
    }

    @Override
    public void setAPToken(String token) {
        AppLog.d(LOG_TAG, "=====setAPToken, mAPPlayParam=" + apPlayParam);
        networkMode = A4xCommonEntity.NetworkMode.NET_MODE_AP;
        if (null != apPlayParam) {
            apPlayParam.first = token;
        }
    }

    public void setAVOptions(ParamBundle jsonObject) {

    }

    @Override
    public void setDecodeVideoListener(DecodeFrameListener listener) {
        AppLog.d(LOG_TAG, "setDecodeVideoListener, listener:" + listener);
        if (p2pConnection.getRemoteVideoTrack() == null) {
            return;
        }
        if (listener != null) {
            p2pConnection.getRemoteVideoTrack().addSink(listener);
        } else {
            p2pConnection.getRemoteVideoTrack().removeSink(decodeListener);
        }
        decodeListener = listener;
    }

    @Override
    public void setDeviceModel(StringArrayHolder model) {
        if (deviceModel == null) {
            deviceModel = new StringArrayHolder();
        }
        deviceModel.values = model.values;
    }

    @Override
    public void setEncodeVideoListener(EncodeFrameListener listener) {
        AppLog.d(LOG_TAG, "setEncodeVideoListener listener:" + listener);
        if (listener != null && encodeListener != null) {
            AppLog.e(LOG_TAG, "there exist an av callback");
            return;
        }
        
        if (listener == null && p2pConnection.getRemoteVideoTrack() != null) {
            VendorWebRtc.call(p2pConnection.getRemoteVideoTrack(), "removeEncodeSink", encodeListener);
        }
        encodeListener = listener;
    }

    @Override
    public void setKeepalive() {
        AppLog.d(LOG_TAG, "setKeepalive");
        this.keepalive = true;
    }

    @Override
    public void setDevDataPushListener(DevicePushListener devDataPushListener) {
        devPushListenerRef = new WeakReference<>(devDataPushListener);
    }
    
    @Override
    public void setLocalAudioListener(LocalAudioListener listener) {
        localAudioListenerRef = new WeakReference<>(listener);
        if (p2pConnection != null) {
            p2pConnection.setLocalAudioListener(localAudioListener);
        }
    }
    
    @Override
    public void setLogLevel(int level, String path) {
        AppLog.d(LOG_TAG, "setLogLevel,level=" + level + ", filePath=" + path);
        if (traceLog == null)
            return;
        
        traceLog.open(level, path);
    }

    @Override
    public void setLogReportListener(ReportListener logReport) {
        if (reportLogger != null) {
            reportLogger.setReportListener(logReport);
        }
    }

    @Override
    public void setPlayerStateListener(PlayerListener playerStateListener) {
        AppLog.d(LOG_TAG, "=====setPlayerStateListener, listener=" + playerStateListener);
        playerListenerRef = new WeakReference<>(playerStateListener);
    }

    @Override
    public void setPreset(String presetId, ResultCallback returnHandler) {
        if (playControl != null) {
            playControl.movePreSetCoordinate(presetId, returnHandler);
        }
    }

    @Override
    public void setResolution(String resolution, ResultCallback complete) {
        AppLog.d(LOG_TAG, "=====setResolution, resolution=" + resolution);
        if (this.resolution != resolution) {
            playControl.setLiveResolution(resolution, complete);
        }
        this.resolution = resolution;
    }

    @Override
    public void setSignalMessageListener(SignalListener signalListener) {
        signalListenerRef = new WeakReference<>(signalListener);
    }

    @Override
    public void setVolume(double volume) {
        AppLog.d(LOG_TAG, "setVolume, volume=" + volume);
        this.volume = volume;
        p2pConnection.setRemoteVolume(volume);
    }

    @Override
    public void setWhiteLight(Boolean status, ResultCallback returnHandler) {
        playControl.SetWhiteLight(status, returnHandler);
    }

    @Override
    public void speakEnable(boolean enable) {
        AppLog.d(LOG_TAG, "speakEnable, enable:" + enable);
        if (p2pConnection == null) {
            return;
        }
        speakEnabled = enable;
        p2pConnection.enableLocalSpeech(enable);
    }

    @Override
    public void startLive(String resolution, BooleanHolder rtcHolder) {
        traceLog.d(LOG_TAG, "startLive enter---webrtc,signal state=" + signalState + ", player state=" + playerState
                + ", resolution=" + resolution);
        if (playerState == 2 || playerState == 1) {
            traceLog.w(LOG_TAG, "startLive, player have open or playing");
            updateState(playerState, A4xCommonEntity.ErrorMessage.ERR_IN_PROGRESS);
            return;
        }
        
        checkVideoDecodeType();
        stopped = false;
        this.playerType = CommonEntry.PlayerType.PLAYER_LIVE;
        this.resolution = resolution;
        this.rtcHolder = rtcHolder;
        playTag = "live-" + System.currentTimeMillis();
        reportStart = true;
        frameRendered = false;
        forceRelay = false;
        if (networkMode != A4xCommonEntity.NetworkMode.NET_MODE_AP) {
            reportLogger.terminate();
            reportLogger.start();
        }
        if (closePlayerFuture != null) {
            closePlayerFuture.cancel(true);
        }
        reportLogger.report("liveStart", "start live play", buildReportInfo("startLive"));
        updateState(1, A4xCommonEntity.ErrorMessage.ERR_IN_PROGRESS);
        // beginPlayTimeout refuses while a timer is pending, so the old one is cancelled first to
        // give this session a full 40 seconds.
        endPlayTimeout();
        beginPlayTimeout();
        startP2pConnect();
        // The start command is issued now for an already-usable connection. On a new connection it
        // is issued again when the data channel reports connected.
        sendStartPlay();
        traceLog.d(LOG_TAG, "startLive leave");
    }
    
    public final void startP2pConnect() {
        // Picks a route. In AP mode it builds the connection and offers at once. If the device is
        // not known online (signal down counts as offline) it fetches a ticket and waits for
        // PEER_IN. If online but P2P is down it fetches a ticket and also offers at once; if
        // already connected it does nothing.
        traceLog.d(LOG_TAG, "startP2pConnect, mDevOnline:" + deviceOnline + ", p2pState:" + p2pConnection.getState());
        if (signalState != A4xSignal.SignalConnState.SIGNAL_CONNECTED) {
            deviceOnline = CommonEntry.DeviceOnlineState.DEVICE_OFFLINE;
        }
        
        if (networkMode == A4xCommonEntity.NetworkMode.NET_MODE_AP) {
            startInternal();
            dealPeerIn(serialNumber);
        } else if (deviceOnline != CommonEntry.DeviceOnlineState.DEVICE_ONLINE) {
            traceLog.w(LOG_TAG, "startLive, device is offline");
            getWebRTCTicket();
        } else {
            if (p2pConnection.getState() == PeerConnection.PeerConnectionState.CONNECTED) {
                traceLog.w(LOG_TAG, "startLive, device is online and p2p connected");
            } else {
                traceLog.w(LOG_TAG, "startLive, device is online and p2p disconnected, p2pState=" + p2pConnection.getState());
                getWebRTCTicket();
                startInternal();
                dealPeerIn(senderId);
            }
        }
    }

    public final synchronized void startInternal() {
        // Synchronized because PEER_IN on the signal thread and the start calls can both reach it.
        // A new PeerConnection is built only when not connected; one that is not NEW is stopped
        // first. PlayControl and the first-frame callback are wired again every time.
        traceLog.d(LOG_TAG, "startInternal, playstate=" + playerState + ", p2pState:" + p2pConnection.getState());
        if (p2pConnection == null || dataChannel == null || playControl == null) {
            AppLog.e(LOG_TAG, "mP2pConnection is null object");
            return;
        }

        if (p2pConnection.getState() != PeerConnection.PeerConnectionState.CONNECTED) {
            traceLog.w(LOG_TAG, "startInternal, make a new PeerConnection, state=" + p2pConnection.getState()
                    + ", mOnlyUseRelay:" + forceRelay);
            if (p2pConnection.getState() != PeerConnection.PeerConnectionState.NEW) {
                p2pConnection.stop();
            }
            String countryNo = ServiceContext.instance().getAppInfo().remark;
            traceLog.w(LOG_TAG, "startInternal, countryNo:" + countryNo);
            // Relay-only ICE is forced for the country code "AE", and the flag stays set until the
            // next start call resets it.
            if (countryNo.equals("AE")) {
                forceRelay = true;
            }
            p2pConnection.mForceRelay = forceRelay;
            p2pConnection.setObserver(peerObserver);
            p2pConnection.createPeerConnection(recipientId, ticketInfo.mData.getIceServer());
            // If the peer connection could not be created, no data channel is built and
            // PlayControl is left unwired; the play timeout then ends the attempt.
            if (p2pConnection.getConnection() == null) {
                traceLog.e(LOG_TAG, "createPeerConnection failed");
                return;
            }
            dataChannel.setObserver(dataChannelListener);
            dataChannel.createDataChannel(p2pConnection.getConnection());
        }

        playControl.dataChannel.setDataChannelConnection(dataChannel);
        playControl.dataChannel.setDataChannelSendObserver(dataChannelSendListener);
        playControl.start();
        // Fires on the first encoded frame and then stops the observer so it reports once. It also
        // enables the render view's first-frame event, which later drives onFirstFrameRender.
        firstFrameObserver.listener = new EncodeSinkCallback.FirstFrameEncodeObserver.FrameListener() {
            @Override
            public void onEncodeFrame(EncodedImage image) {
                if (renderViewRef != null && renderViewRef.get() != null) {
                    renderViewRef.get().enableFirstFrameRenderEvent(true);
                }
                traceLog.d(LOG_TAG, "recv first frame, width:" + image.encodedWidth + ", height:" + image.encodedHeight
                        + ", frameType:" + image.frameType);
                reportLogger.report(null, "receive first frame", buildReportInfo(""));
                firstFrameObserver.stop(p2pConnection.getRemoteVideoTrack());
            }
        };
    }

    @Override
    public void startPlayback(long startTime) {
        traceLog.d(LOG_TAG, "startPlayback enter,signal state=" + signalState + ", player state=" + playerState + ", starttm=" + startTime);
        if (playerState == 2) {
            traceLog.w(LOG_TAG, "startPlayback, player is playing this moment, must stop first");
            updateState(playerState, A4xCommonEntity.ErrorMessage.ERR_IN_PROGRESS);
            return;
        }
        
        checkVideoDecodeType();
        stopped = false;
        playbackStartTime = startTime;
        playerType = CommonEntry.PlayerType.PLAYER_PLAYBACK;
        playTag = "playback-" + System.currentTimeMillis();
        reportStart = true;
        frameRendered = false;
        forceRelay = false;
        if (networkMode != A4xCommonEntity.NetworkMode.NET_MODE_AP) {
            reportLogger.terminate();
            reportLogger.start();
        }
        if (closePlayerFuture != null) {
            closePlayerFuture.cancel(true);
        }
        reportLogger.report("sdLivePlayStart", "sd playback start", buildReportInfo("startPlaySdVideo"));
        updateState(1, A4xCommonEntity.ErrorMessage.ERR_IN_PROGRESS);
        endPlayTimeout();
        beginPlayTimeout();
        startP2pConnect();
        sendStartPlay();
        traceLog.d(LOG_TAG, "startPlayback leave");
    }

    @Override
    public void stopLive(int delay) {
        traceLog.d(LOG_TAG, "stopLive enter, serialnumber=" + serialNumber);
        long begintm = System.currentTimeMillis();
        if (playerState == 5 || playerState == 6
                || playerState == 0 || playerState == 3) {
            AppLog.w(LOG_TAG, "stopLive, player has being closed, state=" + playerState);
            if (playerListenerRef != null && playerListenerRef.get() != null) {
                playerListenerRef.get().onState(serialNumber, 3, A4xCommonEntity.ErrorMessage.ERR_IN_PROGRESS);
            }
            return;
        }
        
        if (renderViewRef != null && renderViewRef.get() != null) {
            renderViewRef.get().stopRender();
            renderViewRef.get().stop();
        }
        if (playerState == 1) {
            reportLogger.report("liveInterrupt", "liveInterrupt", buildReportInfo(""));
            reportSignalDebugLog();
        }
        if (playControl != null) {
            playControl.stopLive();
        }
        endPlayTimeout();
        // stopped is set before stopInternal so callbacks already running see isInterrupted as
        // true and do not reconnect or change state during teardown.
        stopped = true;
        reportLogger.report("liveStop", "stop live play", buildReportInfo("stopPlaySdVideo"));
        flushDecoder();
        stopInternal(delay);
        if (playerListenerRef != null && playerListenerRef.get() != null) {
            playerListenerRef.get().onState(serialNumber, 3, A4xCommonEntity.ErrorMessage.ERR_OK);
        }
        long endtm = System.currentTimeMillis();
        traceLog.w(LOG_TAG, "stopLive, leave, elapse:" + (endtm - begintm));
        // The report logger is ended last so the stop and interruption reports above are sent
        // before it closes.
        reportLogger.terminate();
    }

    @Override
    public void stopPlayback(int delay) {
        traceLog.d(LOG_TAG, "stopPlayback enter, delay=" + delay);
        if (playerState == 5 || playerState == 6
                || playerState == 0 || playerState == 3) {
            traceLog.w(LOG_TAG, "stopPlayback, player has being closed");
            if (playerListenerRef != null && playerListenerRef.get() != null) {
                playerListenerRef.get().onState(serialNumber, 3, A4xCommonEntity.ErrorMessage.ERR_IN_PROGRESS);
            }
            return;
        }
        if (renderViewRef != null && renderViewRef.get() != null) {
            renderViewRef.get().stopRender();
            renderViewRef.get().stop();
        }
        if (playControl != null) {
            playControl.stopPlayback();
        }
        if (playerState == 1) {
            reportLogger.report("sdLivePlayInterrupt", "sdLivePlayInterrupt", buildReportInfo(""));
            reportSignalDebugLog();
        }
        stopped = true;
        reportLogger.report("sdLivePlayStop", "sd playback stop", buildReportInfo("sd playback stop"));
        endPlayTimeout();
        flushDecoder();
        stopInternal(delay);
        if (playerListenerRef != null && playerListenerRef.get() != null) {
            playerListenerRef.get().onState(serialNumber, 3, A4xCommonEntity.ErrorMessage.ERR_OK);
        }
        traceLog.w(LOG_TAG, "stopPlayback, leave");
        reportLogger.terminate();
    }

    @Override
    public int startRecord(String path, ResultCallback returnHandler) {
        traceLog.d(LOG_TAG, "startRecord, path=" + path);
        int retCode = -1;
        if (playerState == 2 && p2pConnection != null) {
            if (recorder == null) {
                recorder = new MediaFileRecorder();
            }
            recorder.videoTrackRef = new WeakReference<>(p2pConnection.getRemoteVideoTrack());
            retCode = recorder.start(path);
        } else {
            AppLog.w(LOG_TAG, "startRecord, player state have not ready, state=" + playerState);
        }
        if (returnHandler != null) {
            if (retCode != 0) {
                traceLog.e(LOG_TAG, "startRecord failed");
                returnHandler.onError(retCode, "");
            } else {
                returnHandler.onComplete("");
            }
        }
        return retCode;
    }

    @Override
    public void stopRecord(final ResultCallback returnHandler) {
        AppLog.d(LOG_TAG, "=====stopRecord");
        if (recorder != null) {
            recorder.stop();
        }
        if (returnHandler != null) {
            returnHandler.onComplete("");
        }
    }
    
    @Override
    public void switchHandsetAndSpeaker(Boolean switchHandset) {
        if (switchHandset == true) {
            A4xAudioSet.changeToHeadset(ServiceContext.instance().getContext());
        } else {
            A4xAudioSet.changeToSpeaker(ServiceContext.instance().getContext());
        }
    }
    
    @Override
    public void triggerAlarm(ResultCallback returnHandler) {
        AppLog.d(LOG_TAG, "======triggerAlarm");
        playControl.triggerAlarm(returnHandler);
    }
    
    @Override
    public void getPreset(String deviceSN, ResultCallback returnHandler) {
        
    }
    
    @Override
    public void deletePreset(String presetId, int presetType, ResultCallback returnHandler) {
        
    }

    /**
     * Static so scheduled tasks can call it with the player. It does nothing once stopped, with no
     * peer connection, or when not connected; otherwise it asks for stats asynchronously and
     * StatsCollector handles the result.
     */
    public static void statisticRecvBitrate(MediaPlayerImpl player) {
        AppLog.d(LOG_TAG, "statisticRecvBitrate start");
        if (player.isInterrupted()) {
            AppLog.w(LOG_TAG, "statisticRecvBitrate have been canced");
            return;
        }
        
        if (player.p2pConnection == null || player.p2pConnection.mPeerConnection == null) {
            return;
        }
        if (player.p2pConnection.getState() != PeerConnection.PeerConnectionState.CONNECTED) {
            return;
        }
        
        player.p2pConnection.mPeerConnection.getStats(new StatsCollector(player));
    }
    
    /**
     * Closes the buffered trace log on a new thread so file work never blocks the caller, which
     * may be a WebRTC or signal callback.
     */
    public void reportSignalDebugLog() {
        if (traceLog == null)
            return;
        
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                traceLog.close();
            }
        });
        thread.start();
    }
    
    /**
     * Arms a 40-second timeout unless one is still pending, so repeated starts do not stack
     * timers. When it fires the player goes to state 4, a failure is reported for live or
     * playback, and stopPlayer tears the session down.
     */
    public final void beginPlayTimeout() {
        traceLog.d(LOG_TAG, "beginPlayTimeout, state=" + playerState);
        if (delayExecutor == null) {
            traceLog.e(LOG_TAG, "beginPlayTimeout, mDelayExecutor is null");
            return;
        }
        
        if (playTimeoutFuture != null && !playTimeoutFuture.isDone()) {
            traceLog.w(LOG_TAG, "beginPlayTimeout, play timemout timer is listenning");
            return;
        }
        
        playTimeoutFuture = delayExecutor.schedule(new Runnable() {
            @Override
            public void run() {
                traceLog.e(LOG_TAG, "beginPlayTimeout, play timeout, player will stop");
                // A timer cancelled after it began running still reaches this check, which stops
                // it from failing a session that has already succeeded.
                if (playTimeoutFuture != null && playTimeoutFuture.isCancelled()) {
                    traceLog.e(LOG_TAG, "mPlayTimeoutFuture is canceled");
                    return;
                }
                updateState(4, A4xCommonEntity.ErrorMessage.ERR_TIMEOUT);
                if (playerType == CommonEntry.PlayerType.PLAYER_LIVE) {
                    reportLogger.report("liveFail", "live play failed", buildReportInfo(""));
                } else {
                    reportLogger.report("sdLivePlayFail", "sd playback failed", buildReportInfo(""));
                }
                stopPlayer();
                playTimeoutFuture.cancel(true);
            }
        }, 40, TimeUnit.SECONDS);
    }
    
    /**
     * cancel(true) also interrupts the timeout task if it is already running.
     */
    public final void endPlayTimeout() {
        traceLog.d(LOG_TAG, "endPlayTimeout");
        if (delayExecutor == null) {
            AppLog.e(LOG_TAG, "endPlayTimeout, mDelayExecutor is null");
            return;
        }
        
        if (playTimeoutFuture != null) {
            playTimeoutFuture.cancel(true);
        }
    }
    
    /**
     * True only when automatic resolution switching is on, the chosen resolution is not "auto",
     * and P2P is connected or the player is in state 1. For example, with switching on, "1280x720"
     * and state 1, the first-frame timer is armed.
     */
    public static boolean shouldWaitFirstFrame(MediaPlayerImpl player) {
        boolean waitFirstFrame = false;
        if (player.autoResolutionSwitch && !player.resolution.equals("auto")
                && player.autoResolutionSwitch && !player.resolution.equals("auto")
                && (player.p2pConnection.getState() == PeerConnection.PeerConnectionState.CONNECTED
                || player.playerState == 1)) {
            waitFirstFrame = true;
        }
        return waitFirstFrame;
    }
    
    public final synchronized void stopPlayer() {
        // Synchronized with startInternal so a teardown cannot overlap building a connection.
        // States 0, 5 and 6 return at once. State 6 is set first, so PEER_IN and later stop calls
        // see the player as closing, and the listener is not told about it.
        traceLog.w(LOG_TAG, "stop enter, nowtime=" + System.currentTimeMillis() + ", state=" + playerState + ", sn=" + serialNumber);
        if (playerState == 5
                || playerState == 0
                || playerState == 6) {
            traceLog.w(LOG_TAG, "stop, player not init or not start");
            return;
        }
        
        updateState(6, A4xCommonEntity.ErrorMessage.ERR_OK);

        if (peerInTimeoutFuture != null) {
            peerInTimeoutFuture.cancel(true);
        }
        if (firstFrameTimeoutFuture != null) {
            firstFrameTimeoutFuture.cancel(true);
        }
        
        if (closePlayerFuture != null) {
            closePlayerFuture.cancel(true);
        }
        // Stream info and bitrate are reset only when a stats poll existed, so reports made later
        // do not carry the last session's figures.
        if (statisticFuture != null) {
            statisticFuture.cancel(true);
            streamInfo = "unknown";
            bitrate = 0;
        }
        
        if (playControl != null) {
            playControl.closeP2P();
        }
        if (p2pConnection != null && renderViewRef != null && renderViewRef.get() != null) {
            AppLog.d(LOG_TAG, "removeVideoSink mViewRender");
            p2pConnection.removeVideoSink(renderViewRef.get());
        }
        if (reportLogger != null) {
            reportLogger.terminate();
        }
        if (playControl != null) {
            playControl.stop();
        }

        // The decode listener is removed from the video sinks here, while setDecodeVideoListener
        // uses the remote track's removeSink.
        if (decodeListener != null && p2pConnection != null) {
            p2pConnection.removeVideoSink(decodeListener);
        }
        if (dataChannel != null) {
            dataChannel.stop();
        }
        if (p2pConnection != null) {
            p2pConnection.stop();
        }
        
        resultCallback = null;
        endPlayTimeout();
        long nowtm = System.currentTimeMillis();
        traceLog.d(LOG_TAG, "stop over, nowtime=" + nowtm);
    }
    
    public final void stopInternal(int delay) {
        // Clamps the delay, then always cancels the stats, first-frame and PEER_IN timers, mutes
        // audio and speech, and drops frame listeners. For example, delay 30 or -1 becomes 20, and
        // 5 stays 5.
        traceLog.d(LOG_TAG, "stopInternal, delay=" + delay + ", state=" + playerState);
        if (delay < 0 || delay > 20) {
            stopDelay = 20;
        } else {
            stopDelay = delay;
        }
        
        if (statisticFuture != null) {
            statisticFuture.cancel(true);
        }
        if (firstFrameTimeoutFuture != null) {
            firstFrameTimeoutFuture.cancel(true);
        }
        if (peerInTimeoutFuture != null) {
            peerInTimeoutFuture.cancel(true);
        }
        audioEnable(false);
        speakEnable(false);
        setEncodeVideoListener(null);
        setDecodeVideoListener(null);
        // && binds tighter than ||: the test is state 2, or state 1 with P2P connected or
        // disconnected. Such a session moves to state 3 and closes later, so a quick restart can
        // reuse it.
        if (playerState == 2
                || playerState == 1
                && p2pConnection.getState() == PeerConnection.PeerConnectionState.CONNECTED
                || playerState == 1
                && p2pConnection.getState() == PeerConnection.PeerConnectionState.DISCONNECTED) {
            AppLog.w(LOG_TAG, "stopInternal, is playing normally, will schedule to close, mKeepalive:" + keepalive);
            updateState(3, A4xCommonEntity.ErrorMessage.ERR_OK);
            // In AP mode or with keepalive the connection stays open in state 3, and nothing
            // closes it until stopPlayer or release.
            if (networkMode == A4xCommonEntity.NetworkMode.NET_MODE_AP || keepalive) {
                
            } else {
                int tempDelay = stopDelay;
                synchronized (this) {
                    traceLog.d(LOG_TAG, "scheduleForClosePlayer, delay=" + tempDelay);
                    if (closePlayerFuture == null || closePlayerFuture.isDone()) {
                        // The scheduled close uses the clamped stopDelay. If a close is already
                        // pending, the earlier one stands and this delay is ignored.
                        closePlayerFuture = delayExecutor.schedule(new ClosePlayerTask(this), stopDelay, TimeUnit.SECONDS);
                    } else {
                        AppLog.w(LOG_TAG, "=====scheduleForClosePlayer, future isDone=" + closePlayerFuture.isDone());
                    }
                }
            }
        } else if (playerState == 1
                && p2pConnection.getState() == PeerConnection.PeerConnectionState.CONNECTING
                || playerState == 1
                && p2pConnection.getState() == PeerConnection.PeerConnectionState.NEW
                || playerState == 1
                && p2pConnection.getState() == PeerConnection.PeerConnectionState.CLOSED
                || playerState == 4
                ||  p2pConnection.getState() == PeerConnection.PeerConnectionState.FAILED) {
            traceLog.w(LOG_TAG, "stopInternal, connection is not available, state=" + playerState + ", p2pState=" + p2pConnection.getState());
            stopPlayer();
        } else {
            traceLog.w(LOG_TAG, "stopInternal, need not stop, state=" + playerState + ", p2pState=" + p2pConnection.getState());
        }
        
        // The REST client's request start time is reset on every stop, whichever branch ran.
        RestApiClient.instance().requestStartTime = 0;
    }
    
    public final void sendStartPlay() {
        // RTC-connection mode sends nothing. Live play attaches the view and watches for the first
        // frame if P2P is already connected, then asks for the stored resolution. Playback does
        // the same only when a start time above 0 is set, which the record queries clear to 0.
        traceLog.d(LOG_TAG, "sendStartPlay, PeerConnectionState:" + p2pConnection.getState());
        switch (playerType) {
            case PLAYER_RTCCONNECTION:
                break;
            case PLAYER_LIVE:
                if (p2pConnection != null && renderViewRef != null && p2pConnection.getState() == PeerConnection.PeerConnectionState.CONNECTED) {
                    p2pConnection.addVideoSink(renderViewRef.get());
                    firstFrameObserver.start(p2pConnection.getRemoteVideoTrack());
                }
                playControl.startLive(resolution);
                break;
            case PLAYER_PLAYBACK:
                if (playbackStartTime > 0) {
                    if (p2pConnection != null && renderViewRef != null && p2pConnection.getState() == PeerConnection.PeerConnectionState.CONNECTED) {
                        p2pConnection.addVideoSink(renderViewRef.get());
                        firstFrameObserver.start(p2pConnection.getRemoteVideoTrack());
                    }
                    playControl.startPlayback(playbackStartTime);
                }
                break;
            default:
                break;
        }
    }

    public final void dealPeerIn(String peerId) {
        // Sends at most one offer per connection: it returns when stopped, playing, already
        // connected or once an offer was created. It cancels the PEER_IN timeout, uses the given
        // peer id as sender (or the serial when the id is empty), and tags the offer 9 for
        // MultiCallback.
        traceLog.d(LOG_TAG, "dealPeerIn, msg=" + peerId + ", p2pState:" + p2pConnection.getState());
        if (isInterrupted()) {
            return;
        }
        
        if (p2pConnection == null) {
            return;
        }
        
        if (playerState == 2) {
            traceLog.w(LOG_TAG, "player is playing, recv more then one peer_in");
            return;
        }
        
        if (p2pConnection.getState() == PeerConnection.PeerConnectionState.CONNECTED) {
            traceLog.w(LOG_TAG, "PeerConnection is connected, recv more peer_in");
            return;
        }
        
        if (p2pConnection.mOfferCreated) {
            traceLog.w(LOG_TAG, "PeerConnection have create sdpoffer");
            return;
        }
        
        if (peerInTimeoutFuture != null) {
            peerInTimeoutFuture.cancel(true);
        }
        if (peerId != null && peerId.length() > 0) {
            senderId = new String(peerId);
        } else {
            senderId = serialNumber;
        }
        traceLog.d(LOG_TAG, "dealPeerIn, senderClientId=" + senderId + ", current player state=" + playerState);
        p2pConnection.createOffer(new MultiCallback(this, 9));
    }
    
    public void getWebRTCTicket() {
        // Outside AP mode, arms the 20-second PEER_IN timeout unless the device is already online.
        // A valid cached ticket is used at once, with ConnectTask on a new thread. The background
        // refresh always runs, but it opens the signal connection only when no cached ticket was
        // used.
        traceLog.d(LOG_TAG, "getWebRTCTicket enter");
        if (networkMode == A4xCommonEntity.NetworkMode.NET_MODE_AP) {
            return;
        }
        
        traceLog.d(LOG_TAG, "waitPeerInTimeout enter");
        if (delayExecutor == null) {
            AppLog.e(LOG_TAG, "waitPeerInTimeout, mDelayExecutor is null");
        } else {
            if (networkMode != A4xCommonEntity.NetworkMode.NET_MODE_AP) {
                if (peerInTimeoutFuture != null) {
                    peerInTimeoutFuture.cancel(true);
                }
                
                if (deviceOnline == CommonEntry.DeviceOnlineState.DEVICE_ONLINE) {
                    traceLog.w(LOG_TAG, "device is online and signal connected, need not wait PEER_IN");
                } else {
                    peerInTimeoutFuture = delayExecutor.schedule(new PeerInTimeoutTask(this), 20, TimeUnit.SECONDS);
                }
            }
        }
        
        boolean getWebRtcTicketStatus = true;
        if (ticketInfo.useLocalCacheWebrtcTicket(serialNumber)) {
            traceLog.d(LOG_TAG, "getWebRTCTicket use cached ticket,signalServer:" + ticketInfo.mData.signalServer);
            reportLogger.report(null, "use local cached webrtc ticket info", buildReportInfo(""));
            if (ticketInfo != null && ticketInfo.mData != null) {
                recipientId = ticketInfo.mData.id;
            }
            getWebRtcTicketStatus = false;
            Thread thread = new Thread(new ConnectTask(this));
            thread.start();
        }
        
        asyncCacheWebRTCTicket(getWebRtcTicketStatus);
    }
    
    public final void checkVideoDecodeType() {
        // Hardware decode stays on only if every non-"auto" model resolution is supported. For
        // example, {"auto","3840x2160"} checks only the second entry; if that fails, the loop
        // stops and hardware decode is turned off. An empty or missing list leaves the setting
        // alone.
        AppLog.d(LOG_TAG, "checkVideoDecodeType");
        if (deviceModel == null || deviceModel.values == null || deviceModel.values.length == 0) {
            return;
        }

        Boolean hardwareSupported = true;
        for (int i = 0 ; i < deviceModel.values.length ; i++) {
            if (!deviceModel.values[i].equals(A4xCommonEntity.VideoResolution.VIDEO_SIZE_AUTO.getValue())) {
                hardwareSupported = MediaUtils.checkResolutionSupport(deviceModel.values[i]);
            }
            if (!hardwareSupported) {
                break;
            }
        }
        traceLog.d(LOG_TAG, "checkVideoDecodeType, checkResolutionSupport=" + hardwareSupported);
        if (!hardwareSupported) {
            p2pConnection.enableVideoHardwareDecode(false);
        } else {
            p2pConnection.enableVideoHardwareDecode(true);
        }
    }
    
    public final void asyncCacheWebRTCTicket(final Boolean waitPeerIn) {
        // Runs the ticket request on a new thread. waitPeerIn is true when no cached ticket was
        // used, and then the signal connection must be opened from the fresh ticket.
        if (networkMode == A4xCommonEntity.NetworkMode.NET_MODE_AP) {
            return;
        }
        
        traceLog.d(LOG_TAG, "asyncCacheWebRTCTicket getWebRtcticket---webrtc");
        Thread thread = new Thread() {
            @Override
            public void run() {
                reportLogger.report("getWebRtcTicket", "start get webrtcticket", buildReportInfo(""));
                RestApiClient.instance().getWebRTCTicket(serialNumber, rtcHolder, new RestApiClient.StringResponseListener() {
                    @Override
                    public void onResponse(int errCode, String content) {
                        boolean entrySignalLinkStep = waitPeerIn;
                        // A transport error is only reported. There is no retry, and the play
                        // timeout ends the attempt.
                        if (errCode != 0) {
                            traceLog.e(LOG_TAG, "getWebRTCTicket failed, sn=" + serialNumber + ", errCode=" + errCode
                                    + ",apiurl=" + ServiceContext.instance().nodeUrl());
                            reportLogger.report(null, "get webrtcticket failed", buildReportInfo("getWebRtcTicketFail:" + errCode));
                            return;
                        }
                        
                        int result;
                        try {
                            JSONObject jObject = new JSONObject(content);
                            result = jObject.getInt("result");
                            if (result != 0) {
                                reportLogger.report(null, "get webrtcticket failed", buildReportInfo("getWebRtcTicketFail:" + result));
                                // Login or account errors, and the dormancy-plan error, are fatal
                                // outside RTC mode (state 4). Other errors stop here only when
                                // there is no cached ticket; with one, the method goes on using
                                // the cached data.
                                if (result == A4xCommonEntity.ErrorMessage.ERR_NOT_LOGIN.index
                                        || result == A4xCommonEntity.ErrorMessage.ERR_LOG_IN_EXPIRED.index
                                        || result == A4xCommonEntity.ErrorMessage.ERR_ACCOUNT_GET_KICKED.index
                                        || result == A4xCommonEntity.ErrorMessage.ERR_TOKEN_MISSING.index
                                        || result == A4xCommonEntity.ErrorMessage.ERR_IN_DORMANCYPLAN.index) {
                                    traceLog.e(LOG_TAG, "getWebRTCTicket failed, result=" + result);
                                    if (playerType != CommonEntry.PlayerType.PLAYER_RTCCONNECTION) {
                                        updateState(4, A4xCommonEntity.ErrorMessage.getError(result));
                                    }
                                    return;
                                } else if (entrySignalLinkStep) {
                                    traceLog.e(LOG_TAG, "getWebRTCTicket failed, and there have no valid cache webrtcTicket info");
                                    return;
                                }
                            } else {
                                traceLog.d(LOG_TAG, "asyncCacheWebRTCTicket getWebRtcticket SUCC---webrtc, content=" + content);
                                reportLogger.report("getWebRtcTicket", "get webrtcticket successfully", buildReportInfo(""));
                                String oldSignalServerUrl = null;
                                // The old server is remembered so a changed signal server can be
                                // detected. If a cached ticket was used and the fresh one names
                                // another server, the signal state is marked closed and a
                                // reconnect to the new one is forced.
                                if (ticketInfo != null && ticketInfo.mData != null && ticketInfo.mData.signalServer != null) {
                                    oldSignalServerUrl = ticketInfo.mData.signalServer;
                                }
                                ticketInfo.cacheToLocalStorage(serialNumber, content);
                                if (ticketInfo != null && ticketInfo.mData != null && ticketInfo.mData.signalServer != null && oldSignalServerUrl != null) {
                                    if (!oldSignalServerUrl.equals(ticketInfo.mData.signalServer) && !entrySignalLinkStep){
                                        traceLog.w(LOG_TAG, "getWebRTCTicket, reconnect, oldSignalServerUrl:" + oldSignalServerUrl + ", newSignalUrl:" + ticketInfo.mData.signalServer);
                                        signalState = A4xSignal.SignalConnState.SIGNAL_CLOSED;
                                        entrySignalLinkStep = true;
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            traceLog.e(LOG_TAG, "asyncCacheWebRTCTicket getWebRtcticket, exception:" + e);
                            reportLogger.report("getWebRtcTicket", "get webrtcticket failed", buildReportInfo(""));
                            return;
                        }
                        
                        // Every path that gets this far refreshes recipientId from the ticket now
                        // in ticketInfo, fresh or cached. For example, with a cached ticket and a
                        // non-login error, the cached id stays and no signal connect happens.
                        recipientId = ticketInfo.mData.id;
                        if (MediaPlayerImpl.this.isInterrupted()) {
                            return;
                        }
                        
                        if (entrySignalLinkStep) {
                            initSignalConnection();
                        }
                    }
                });
            }
        };
        thread.start();
    }
    
    public final void initSignalConnection() {
        // Returns while a connect is already in progress. Any socket that is not connected is
        // closed before a new init, so only one connection is ever active.
        synchronized (signalLock) {
            traceLog.d(LOG_TAG, "initSignalConnection, signal state=" + signalState);
            if (signalConnection == null) {
                AppLog.e(LOG_TAG, "initSignalConnection, mSignalConnection is null");
                return;
            }
            
            if (signalState == A4xSignal.SignalConnState.SIGNAL_CONNECTING) {
                traceLog.w(LOG_TAG, "initSignalConnection, connection state:SIGNAL_CONNECTING, so return");
                return;
            }
            
            if (signalState != A4xSignal.SignalConnState.SIGNAL_CONNECTED) {
                traceLog.w(LOG_TAG, "initSignalConnection close first");
                signalConnection.close();
                signalState = A4xSignal.SignalConnState.SIGNAL_CLOSED;
            }
            
            if (networkMode == A4xCommonEntity.NetworkMode.NET_MODE_AP) {
                // In AP mode the stored AP address is used with a fixed host name, port 443, path
                // "/websocket" and a final argument of 1. Nothing happens when no address is
                // stored.
                AppLog.d(LOG_TAG, "initSignalConnection, AP mode websocket addr=" + apPlayParam.second + ", state=" + signalState);
                if (apPlayParam.second == null) {
                    return;
                }
                if (signalState != A4xSignal.SignalConnState.SIGNAL_CONNECTED) {
                    long ret = signalConnection.init(apPlayParam.second, "ap.device.example", 443, "/websocket", 1);
                    if (ret != 0) {
                        traceLog.e(LOG_TAG, "mSignalConnection.init failed");
                        return;
                    }
                    
                    signalConnection.setListener(signalStateListener);
                    // SIGNAL_CONNECTING is set before connect, so a second call that arrives
                    // during the handshake returns at the guard above.
                    signalState = A4xSignal.SignalConnState.SIGNAL_CONNECTING;
                    ret = signalConnection.connect();
                    if (ret != 0) {
                        AppLog.e(LOG_TAG, "initSignalConnection failed");
                    }
                } else {
                    AppLog.d(LOG_TAG, "initSignalConnection, AP websocket have connected");
                }
                
                return;
            }
            
            if (signalState != A4xSignal.SignalConnState.SIGNAL_CONNECTED) {
                // Host and path come from the ticket's signal URL, and a ticket-supplied IP
                // replaces the address that DNS would give. For example, path "/ws" with query
                // "id=1" gives servlet "/ws?id=1" on port 443 with a final argument of 0.
                URI signalUrl = URI.create(ticketInfo.mData.getSignalUrl());
                String host = signalUrl.getHost();
                if (host == null) {
                    traceLog.d(LOG_TAG, "initSignalConnection, host is null");
                    return;
                }
                
                String address = ticketInfo.mData.signalServerIpAddress;
                if (address == null || address.length() == 0) {
                    address = host;
                }
                String servlet = signalUrl.getPath() + "?" + signalUrl.getQuery();
                traceLog.d(LOG_TAG, "initSignalConnection, new SignalConnection---webrtc, host="
                        + host + ", signalUrl=" + ticketInfo.mData.getSignalUrl()
                        + ", signalServerIpAddress=" + address);
                long ret = signalConnection.init(address, host, 443, servlet, 0);
                if (ret != 0) {
                    traceLog.e(LOG_TAG, "mSignalConnection.init failed");
                    return;
                }
                
                signalConnection.setListener(signalStateListener);
                signalState = A4xSignal.SignalConnState.SIGNAL_CONNECTING;
                signalConnection.connect();
            } else {
                traceLog.w(LOG_TAG, "initSignalConnection, websocket have connected");
            }
        }
    }
    
    @Override
    public void initAPMode(String mAPAddr, String deviceSN) {
        AppLog.d(LOG_TAG, "=====initAPMode, apAddr=" + mAPAddr);
        networkMode = A4xCommonEntity.NetworkMode.NET_MODE_AP;
        apPlayParam = new StringPair();
        apPlayParam.second = mAPAddr;
        recipientId = deviceSN;
        initSignalConnection();
    }
    
    @Override
    public void dayHasRecord(long startTime, long endTime, VideoInfoCallback videoInfoQuery) {
        AppLog.d(LOG_TAG, "======dayHasRecord, begintm=" + startTime + ", playerState="
                + playerState);
        playLock.lock();
        try {
            stopped = false;
            playbackStartTime = 0;
            playerType = CommonEntry.PlayerType.PLAYER_RTCCONNECTION;
            if (closePlayerFuture != null) {
                closePlayerFuture.cancel(true);
            }
            beginPlayTimeout();
            if (playerState == 0
                    || playerState == 4
                    || playerState == 5
                    || playerState == 6) {
                updateState(1, A4xCommonEntity.ErrorMessage.ERR_IN_PROGRESS);
                startP2pConnect();
            }
            
            if (playControl != null)
                playControl.getHasRecordDays(startTime, endTime, videoInfoQuery);
        } finally {
            playLock.unlock();
        }
    }
    
    public void flushDecoder() {
        // Called by both stop paths before stopInternal, so stale decoder contents are not shown
        // when the connection is reused.
        AppLog.d(LOG_TAG, "flushDecoder");
        if(p2pConnection != null)
            p2pConnection.flushDecoder();
    }
    
    @Override
    public void getRecordFileList(long startTime, long endTime, RecordListCallback recordListQuery) {
        AppLog.d(LOG_TAG, "=====getRecorFileList, starttm=" + startTime + ", playerState=" + playerState);
        playLock.lock();
        try {
            playbackStartTime = 0;
            stopped = false;
            playerType = CommonEntry.PlayerType.PLAYER_RTCCONNECTION;
            if (closePlayerFuture != null) {
                closePlayerFuture.cancel(true);
            }
            beginPlayTimeout();
            if (playerState == 0
                    || playerState == 4
                    || playerState == 5
                    || playerState == 6) {
                updateState(1, A4xCommonEntity.ErrorMessage.ERR_IN_PROGRESS);
                startP2pConnect();
            }
            
            if (playControl != null)
                playControl.getRecordFileList(startTime, endTime, recordListQuery);
        } finally {
            playLock.unlock();
        }
    }
    
    /**
     * Only the stopped flag is checked. The log line is written on every true result, so frequent
     * callbacks after a stop write frequent log lines.
     */
    public final boolean isInterrupted() {
        if (stopped) {
            traceLog.w(LOG_TAG, "interruptPlay, player have stoped");
            return true;
        }
        
        return false;
    }
    
    public CommonEntry.PlayerType playerType() {
        return playerType;
    }
    
    public DataChannelConnection getDataChannel() {
        return dataChannel;
    }
    
    /**
     * Builds a fresh snapshot of session fields for each report; the detail reads like
     * "sessionId:S 1280x720 forceRelay". traceId comes from ticketInfo.mData with no null check,
     * so a ticket must be loaded first.
     */
    public final ReportListener.ReportData buildReportInfo(String msg) {
        ReportListener.ReportData reportInfo = new ReportListener.ReportData();
        reportInfo.connectType = "webrtc";
        reportInfo.serialNumber = serialNumber;
        reportInfo.traceId = ticketInfo.mData.traceId;
        reportInfo.reportStart = reportStart;
        reportInfo.recipientId = recipientId;
        if (p2pConnection != null) {
            reportInfo.sessionId = p2pConnection.getSessionId();
            String relay = forceRelay ? "forceRelay":"";
            reportInfo.detail = "sessionId:" + reportInfo.sessionId + " " + resolution + " " + relay;
        }
        reportInfo.playTag = playTag;
        reportInfo.streamInfo = streamInfo;
        reportInfo.bitrate = String.valueOf(bitrate) + "B/s";
        reportInfo.message = msg;
        long timestamp = RestApiClient.instance().requestStartTime;
        return reportInfo;
    }
    
    /**
     * The state is stored before the listener check, so it changes even without a listener. State
     * 4 also sets stopped and closes the trace log. States 5 and 6 are never passed to the
     * listener.
     */
    public final void updateState(int stateCode, A4xCommonEntity.ErrorMessage err) {
        traceLog.d(LOG_TAG, "updateState, state=" + PlayerListener.StateNames.name(stateCode) + ", sn=" + serialNumber);
        playerState = stateCode;
        if (playerState == 4) {
            stopped = true;
            reportSignalDebugLog();
        }
        if (playerListenerRef == null || playerListenerRef.get() == null) {
            return;
        }
        
        if (playerState == 6 || playerState == 5) {
            traceLog.w(LOG_TAG, "updateState, MediaPlayState is MEDIA_STATE_CLOSING or MEDIA_STATE_CLOSED");
        } else {
            AppLog.d(LOG_TAG, "updateState, state:" + playerState);
            playerListenerRef.get().onState(serialNumber, playerState, err);
        }
    }
    
    @Override
    public void release() {
        traceLog.w(LOG_TAG, "release enter, nowtime=" + System.currentTimeMillis());
        if (playerState != 6 || playerState != 5) {
            stopPlayer();
        }
        stopped = true;
        if (delayExecutor != null && !delayExecutor.isTerminated()) {
            delayExecutor.shutdownNow();
        }
        if (dataChannel != null) {
            dataChannel.release();
        }
        if (p2pConnection != null) {
            p2pConnection.release();
        }
        if (signalConnection != null) {
            signalConnection.close();
            signalState = A4xSignal.SignalConnState.SIGNAL_CLOSED;
            if (networkMode == A4xCommonEntity.NetworkMode.NET_MODE_AP) {
                if (signalListenerRef != null && signalListenerRef.get() != null) {
                    signalListenerRef.get().onState(A4xCommonEntity.A4xSignalConnState.SIGNAL_CLOSED);
                }
            }
            // quitSafely lets messages already due finish and drops ones scheduled later, such as
            // a pending 3-second signal reconnect.
            signalHandler.getLooper().quitSafely();
        }
        if (renderViewRef != null && renderViewRef.get() != null) {
            renderViewRef.get().release();
        }
        if (reportLogger != null) {
            reportLogger.terminate();
        }
        if (ticketInfo != null) {
            ticketInfo.cleanCacheData(serialNumber);
        }

        delayExecutor = null;
        firstFrameTimeoutFuture = null;
        closePlayerFuture = null;
        traceLog.w(LOG_TAG, "release leave, nowtime=" + System.currentTimeMillis());
    }

    /**
     * Static so the data-channel listener can start it with the player; AudioDetectThread runs the
     * test on its own thread with the parsed flags, amplitude and threshold.
     */
    public static void audioTest(MediaPlayerImpl player, Boolean openAudioTest, Boolean signalTest, double amplitude, double threshold) {
        AppLog.d(LOG_TAG, "audioTest, open:" + openAudioTest + ", signalTest:" + signalTest +
                ", amplitude:" + amplitude + ", threshold:" + threshold);
        AudioDetectThread thread = new AudioDetectThread(player, openAudioTest, signalTest, amplitude, threshold);
        thread.start();
    }
}
