/*
 * SDP observer whose four callbacks only log which outcome occurred under tag d; the error text
 * given to the failure callbacks and the session description are not written out.
 */
package app.rtc.signal;

import com.a4x.player.internal.AppLog;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public class SdpLogObserver implements SdpObserver {
    public void onCreateFailure(String str) {
        AppLog.d("d", "=======MediaSdpObserver, onCreateFailure");
    }

    public void onCreateSuccess(SessionDescription sessionDescription) {
        AppLog.d("d", "=======MediaSdpObserver, onCreateSuccess");
    }

    public void onSetFailure(String str) {
        AppLog.d("d", "=======MediaSdpObserver, onSetFailure");
    }

    public void onSetSuccess() {
        AppLog.d("d", "=======MediaSdpObserver, onSetSuccess");
    }
}
