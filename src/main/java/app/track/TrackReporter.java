/*
 * A destination for tracking data. EventDispatcher hands every registered reporter the traced
 * actions it has methods for; the event and live-stream calls below are what the two reporters
 * (Countly and the app's back end) each implement, and a reporter without one of them ignores it.
 */
package app.track;

import android.util.Pair;

import com.ai.addx.model.request.ReportPushEntry;

import java.util.HashMap;
import java.util.Map;

public interface TrackReporter {

    default HashMap<String, Object> getBaseSegmentation() {
        return new HashMap<>();
    }

    default HashMap<String, Object> getSegmentation(Pair<String, String> map) {
        return getBaseSegmentation();
    }

    default String getDeviceID() {
        return "";
    }

    default void startEvent(Pair<String, String> map) {
    }

    default void endEvent(Map<String, Object> values) {
    }

    default void reportEvent(Map<String, Object> values) {
    }

    default void reportEventToServer(String operationType, String eventCode, Map<String, Object> segmentation) {
    }

    default void reportLiveGetWebRtcTicket(String msgId, String liveId, boolean success) {
    }

    default void reportLiveP2PInfo(String msgId, String liveId, String logInfo) {
    }

    default void reportLiveP2PLiveEnd(String msgId, String liveId, String state) {
    }

    default void reportLiveP2PLiveSuccess(String msgId, String liveId, String liveWay) {
    }

    default void reportLiveP2pLiveFail(String msgId, String liveId, String state, String msg) {
    }

    default void reportLiveWebSocketFail(String msgId, String liveId, String state, String msg) {
    }

    default void reportLiveWebSocketSuccess(String msgId, String liveId) {
    }

    default void reportStartP2PLive(String msgId, String liveId) {
    }

    default void reportReceiver(ReportPushEntry entry) {
    }
}
