/*
 * Sends live-stream diagnostics to the backend, with one method for each stage of a live session:
 * ticket fetch, P2P start, connect log, success, failure, end, WebSocket success or failure, and
 * push receipt. Each method fills a request entry keyed by msgId with the liveId and the stage
 * fields. It then passes the entry to the shared AddxApiClient singleton and subscribes a matching
 * callback that only logs the outcome. Calls are fire-and-forget: nothing is returned, retried or
 * queued, and no call needs another to have run first, so a failed report is lost once it is
 * logged.
 */
package app.track;

import com.ai.addx.model.request.ReportGetWebRtcTicketEntry;
import com.ai.addx.model.request.ReportP2PInfoEntry;
import com.ai.addx.model.request.ReportP2PLiveEndEntry;
import com.ai.addx.model.request.ReportP2PLiveFailEntry;
import com.ai.addx.model.request.ReportP2PLiveSuccessEntry;
import com.ai.addx.model.request.ReportP2PStartEntry;
import com.ai.addx.model.request.ReportPushEntry;
import com.ai.addx.model.request.ReportWebSocketFailEntry;
import com.ai.addx.model.request.ReportWebSocketSuccessEntry;
import com.ai.addxnet.AddxApiClient;

import rx.schedulers.Schedulers;

public class BackendTrackManager implements TrackReporter {

    @Override
    public void reportLiveGetWebRtcTicket(String msgId, String liveId, boolean b) {
        // The boolean b becomes the success flag, so one endpoint records both outcomes of the
        // ticket request.
        ReportGetWebRtcTicketEntry entry = new ReportGetWebRtcTicketEntry(msgId);
        entry.setSuccess(b);
        entry.setLiveId(liveId);
        // subscribeOn(Schedulers.io()) runs the request on an RxJava io thread, so the caller
        // returns before the report has finished.
        AddxApiClient.getInstance().reportLiveGetWebRtcTicket(entry).subscribeOn(Schedulers.io()).subscribe(new WebRtcTicketCallback(entry));
    }

    @Override
    public void reportLiveP2PInfo(String msgId, String liveId, String logInfo) {
        ReportP2PInfoEntry entry = new ReportP2PInfoEntry(msgId);
        entry.setLiveId(liveId);
        entry.setConnectLog(logInfo);
        AddxApiClient.getInstance().reportLiveP2PInfo(entry).subscribeOn(Schedulers.io()).subscribe(new P2PInfoCallback(entry));
    }

    @Override
    public void reportLiveP2PLiveEnd(String msgId, String liveId, String state) {
        ReportP2PLiveEndEntry entry = new ReportP2PLiveEndEntry(msgId);
        entry.setLiveId(liveId);
        entry.setEndWay(state);
        AddxApiClient.getInstance().reportLiveP2PLiveEnd(entry).subscribeOn(Schedulers.io()).subscribe(new P2PLiveEndCallback(entry));
    }

    @Override
    public void reportLiveP2PLiveSuccess(String msgId, String liveId, String liveWay) {
        ReportP2PLiveSuccessEntry entry = new ReportP2PLiveSuccessEntry(msgId);
        entry.setLiveId(liveId);
        entry.setLiveWay(liveWay);
        AddxApiClient.getInstance().reportLiveP2PLiveSuccess(entry).subscribeOn(Schedulers.io()).subscribe(new P2PLiveSuccessCallback(entry));
    }

    @Override
    public void reportLiveP2pLiveFail(String msgId, String liveId, String state, String msg) {
        // state and msg go into separate error-state and error-message fields, the same two-field
        // shape the WebSocket failure report uses.
        ReportP2PLiveFailEntry entry = new ReportP2PLiveFailEntry(msgId);
        entry.setLiveId(liveId);
        entry.setErrorState(state);
        entry.setErrorMsg(msg);
        AddxApiClient.getInstance().reportLiveP2pLiveFail(entry).subscribeOn(Schedulers.io()).subscribe(new P2PLiveFailCallback(entry));
    }

    @Override
    public void reportLiveWebSocketFail(String msgId, String liveId, String state, String msg) {
        ReportWebSocketFailEntry entry = new ReportWebSocketFailEntry(msgId);
        entry.setLiveId(liveId);
        entry.setErrorState(state);
        entry.setErrorMsg(msg);
        AddxApiClient.getInstance().reportLiveWebSocketFail(entry).subscribeOn(Schedulers.io()).subscribe(new WebSocketFailCallback(entry));
    }

    @Override
    public void reportLiveWebSocketSuccess(String msgId, String liveId) {
        ReportWebSocketSuccessEntry entry = new ReportWebSocketSuccessEntry(msgId);
        entry.setLiveId(liveId);
        AddxApiClient.getInstance().reportLiveWebSocketSuccess(entry).subscribeOn(Schedulers.io()).subscribe(new WebSocketSuccessCallback(entry));
    }

    @Override
    public void reportStartP2PLive(String msgId, String liveId) {
        ReportP2PStartEntry entry = new ReportP2PStartEntry(msgId);
        entry.setLiveId(liveId);
        AddxApiClient.getInstance().reportStartP2PLive(entry).subscribeOn(Schedulers.io()).subscribe(new P2PStartCallback(entry));
    }

    @Override
    public void reportReceiver(ReportPushEntry entry) {
        // Unlike the other methods, this one receives a fully built entry, so the caller must set
        // every field, msgId included, before calling.
        AddxApiClient.getInstance().reportPush(entry).subscribeOn(Schedulers.io()).subscribe(new ReportPushCallback(entry));
    }
}
