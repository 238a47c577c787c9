/*
 * Peer connection observer that turns every callback into a debug line under one tag, so ICE
 * gathering, signaling, connection state and stream events can be followed in the log. The class
 * is not final, so a subclass can override single callbacks to act on them and still use log for
 * its own lines.
 */
package app.rtc.signal;

import com.a4x.player.internal.AppLog;

import org.webrtc.CandidatePairChangeEvent;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.IceCandidateErrorEvent;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;

public class PeerConnectionLogger implements PeerConnection.Observer {
    public void onAddStream(MediaStream mediaStream) {
        log("onAddStream");
    }

    public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreamArr) {
        log("onAddTrack");
    }

    public void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState) {
        log("onConnectionChange, newState=" + peerConnectionState);
    }

    public void onDataChannel(DataChannel dataChannel) {
        log("onDataChannel");
    }

    public void onIceCandidate(IceCandidate iceCandidate) {
        // Prints the candidate's SDP line and server URL, unlike the other event callbacks, which
        // print only their name or a state value.
        log("onIceCandidate, iceCandidate, sdp=" + iceCandidate.sdp + ", serverUrl=" + iceCandidate.serverUrl);
    }

    public void onIceCandidatesRemoved(IceCandidate[] iceCandidateArr) {
        // The removed candidates themselves are not printed.
        log("onIceCandidatesRemoved, iceCandidates");
    }

    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        log("onIceConnectionChange, iceConnectionState=" + iceConnectionState);
    }

    public void onIceConnectionReceivingChange(boolean z) {
        log("onIceConnectionReceivingChange, recving change=" + z);
    }

    public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        log("onIceGatheringChange, iceGatheringState=" + iceGatheringState);
    }

    public void onRemoveStream(MediaStream mediaStream) {
        log("onRemoveStream");
    }

    public void onRenegotiationNeeded() {
        log("onRenegotiationNeeded");
    }

    public void onSignalingChange(PeerConnection.SignalingState signalingState) {
        log("onSignalingChange, signalingState=" + signalingState);
    }

    public void onTrack(RtpTransceiver rtpTransceiver) {
        log("onTrack");
    }

    public final void log(String str) {
        // Every message gets the same prefix after the tag, so all observer lines can be found
        // with one filter.
        AppLog.d("PeerConnectionObserver", "=====PeerConnectionObserver, " + str);
    }
}
