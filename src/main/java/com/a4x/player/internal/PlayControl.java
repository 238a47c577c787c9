/*
 * Sends camera commands over a DataChannel2 and matches each asynchronous reply to its caller by
 * request id. The commands cover rotation, white light, resolution, alarm, preset coordinates,
 * live start and stop, and SD-card playback. A tracked command gets a fresh id from makeRequestId,
 * a delay task in AsyncDelayCaller and a callback in one of three maps, and all of these are
 * registered before the command is sent. onCommandResponse claims a reply by removing its delay
 * task, then answers and removes the callback. When taskListener fires instead, it answers with
 * null or ERR_TIMEOUT. start and stop bring the delay caller and the channel up and down, and stop
 * also settles pending callbacks. Preset lookup and deletion go through RestApiClient instead of
 * the channel.
 */
package com.a4x.player.internal;

import com.a4x.player.A4xCommonEntity;

import app.rtc.signal.CoordinateMessage;
import app.rtc.signal.IntValueMessage;
import app.rtc.signal.OfferMessage;
import app.rtc.signal.OrientationMessage;
import app.rtc.signal.PlayRangeMessage;
import app.rtc.signal.ReturnValueMessage;
import app.rtc.signal.SizeResolutionMessage;
import app.rtc.signal.VideoSizeMessage;

import media.player.bridge.IntHolder;
import media.player.bridge.RecordListCallback;
import media.player.bridge.ResultCallback;
import media.player.bridge.VideoInfoCallback;
import media.player.bridge.VideoInfoList;
import media.player.bridge.VideoSliceList;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayControl {

    /**
     * Also used as the lock object for the callback maps and for delay-task registration. This
     * keeps responses, timeout notifications and new registrations from interleaving.
     */
    public String tag = "PlayControl";

    // for async wait, PTZ_CONTROL callback  RECORD_FILE_LIST, callback, etc
    public AsyncDelayCaller asyncDelayCaller = new AsyncDelayCaller();

    /**
     * Holds callbacks by request id for commands answered through ResultCallback, including the
     * ForwardingCallback wrappers used for presets. An entry is removed once it has been answered.
     */
    public HashMap commonCallbacks = new HashMap();

    public HashMap recordDaysCallbacks = new HashMap();
    /**
     * Holds pending getSdVideoList callbacks. Unlike commonCallbacks, this map and
     * recordDaysCallbacks get ERR_TIMEOUT on stop instead of being dropped silently.
     */
    public HashMap recordListCallbacks = new HashMap();

    public DataChannel2 dataChannel = null;

    /**
     * Answers a pending request when AsyncDelayCaller reports on its delay task. The task's action
     * selects the map: getSdVideoList and getSdHasVideoDays have their own maps, and every other
     * action is looked up in commonCallbacks. The entry is removed after the call, so a late reply
     * finds nothing to answer.
     */
    public AsyncDelayCaller.TaskEventListener taskListener = new AsyncDelayCaller.TaskEventListener() {
        @Override
        public void onComplete(AsyncDelayCaller.DelayTask command) {
            // The completion path passes null as the result, so the caller sees success with no
            // data.
            AppLog.w(tag, "AsyncDelayCaller.ITaskEventListener, onComplete, action=" + command.action + ", requestId=" + command.requestId);

            synchronized (tag) {
                if (command.action.equals("getSdVideoList")) {
                    if (recordListCallbacks.get(command.requestId) != null) {
                        ((RecordListCallback) recordListCallbacks.get(command.requestId)).onComplete(null);
                        recordListCallbacks.remove(command.requestId);
                    }
                } else if (command.action.equals("getSdHasVideoDays")) {
                    if (recordDaysCallbacks.get(command.requestId) != null) {
                        ((VideoInfoCallback) recordDaysCallbacks.get(command.requestId)).onComplete(null);
                        recordDaysCallbacks.remove(command.requestId);
                    }
                } else {
                    if (commonCallbacks.get(command.requestId) != null) {
                        ((ResultCallback)commonCallbacks.get(command.requestId)).onComplete(null);
                        commonCallbacks.remove(command.requestId);
                    }
                }
            }
        }

        @Override
        public void onError(AsyncDelayCaller.DelayTask command) {
            // The error path reports ERR_TIMEOUT's index and text to whichever callback is still
            // registered for the request.
            AppLog.w(tag, "AsyncDelayCaller.ITaskEventListener, onError, action=" + command.action + ", requestId=" + command.requestId);

            synchronized (tag) {
                if (command.action.equals("getSdVideoList")) {
                    if (recordListCallbacks.get(command.requestId) != null) {
                        ((RecordListCallback) recordListCallbacks.get(command.requestId)).onError(
                                A4xCommonEntity.ErrorMessage.ERR_TIMEOUT.index,
                                A4xCommonEntity.ErrorMessage.ERR_TIMEOUT.value);

                        recordListCallbacks.remove(command.requestId);
                    }
                } else if (command.action.equals("getSdHasVideoDays")) {
                    if (recordDaysCallbacks.get(command.requestId) != null) {
                        ((VideoInfoCallback) recordDaysCallbacks.get(command.requestId)).onError(
                                A4xCommonEntity.ErrorMessage.ERR_TIMEOUT.index,
                                A4xCommonEntity.ErrorMessage.ERR_TIMEOUT.value);

                        recordDaysCallbacks.remove(command.requestId);
                    }
                } else {
                    if (commonCallbacks.get(command.requestId) != null) {
                        ((ResultCallback)commonCallbacks.get(command.requestId)).onError(
                                A4xCommonEntity.ErrorMessage.ERR_TIMEOUT.index,
                                A4xCommonEntity.ErrorMessage.ERR_TIMEOUT.value);

                        commonCallbacks.remove(command.requestId);
                    }
                }
            }
        }
    };


    public PlayControl() {
        this.dataChannel  = new DataChannel2();
    }

    public void PTZControl(float roll, float yaw, ResultCallback cb) {

        // If the channel is missing or not ready, returns without registering or calling cb, so
        // the caller gets no answer at all.
        if (this.dataChannel == null || this.dataChannel.ready() == false) {
            return;
        }

        String requestId = makeRequestId();

        // The delay task and callback are registered before sending, so even an immediate reply
        // finds them. The reply arrives as action rotate in onCommandResponse.
        synchronized (tag) {
            this.asyncDelayCaller.cacheDelayRequestCall(
                    40,
                    requestId,
                    "rotate",
                    true,
                    this.taskListener);

            this.commonCallbacks.put(requestId, cb);
        }

        OrientationMessage msg = new OrientationMessage(roll, yaw);
        // A non-zero return is only logged. The callback stays registered until the reply or the
        // delay task answers it, or until stop drops it.
        if (this.dataChannel.sendCommand("rotate", msg.toJson(), requestId, false) != 0) {
            AppLog.e(tag, "PTZControl failed");
        }

        return;
    }

    public void SetWhiteLight(boolean enable,  ResultCallback cb) {

        if (this.dataChannel == null || this.dataChannel.ready() == false) {
            return;
        }

        String requestId = makeRequestId();

        synchronized (tag) {
            this.asyncDelayCaller.cacheDelayRequestCall(
                    40,
                    requestId,
                    "setWhiteLight",
                    true,
                    this.taskListener);

            this.commonCallbacks.put(requestId,cb);
        }

        // Device value: disabling sends 1 and enabling sends 2.
        int onoff = 1;
        if (enable) {
            onoff = 2;
        }

        IntValueMessage msg = new IntValueMessage(onoff);

        this.dataChannel.sendCommand("setWhiteLight", msg.toJson(), requestId, false);

        return;
    }

    public void addPresetCoordinate(String name, String policy, ResultCallback cb) {

        if (this.dataChannel == null || this.dataChannel.ready() == false) {
            return;
        }

        String requestId = makeRequestId();

        // Wraps cb because the getCurCoordinate branch of onCommandResponse delivers a payload
        // only to a ForwardingCallback.
        ForwardingCallback newCb = new ForwardingCallback();
        newCb.delegate = cb;

        synchronized (tag) {
            this.asyncDelayCaller.cacheDelayRequestCall(
                    40,
                    requestId,
                    "getCurCoordinate",
                    true,
                    this.taskListener);

            this.commonCallbacks.put(requestId, newCb);
        }

        // Sends getCurCoordinate with an empty body. On success, the reply's payload is what
        // reaches cb.
        if (this.dataChannel.sendCommand("getCurCoordinate", "", requestId, false) != 0) {
            AppLog.e(tag, "addPreSetCoordinate failed");
        }

        return;
    }

    public void changeTransceiverOffer(String offer, ResultCallback cb) {

        // Has no readiness check and relies on the dataChannel assigned in the constructor.
        // onCommandResponse ignores the changeTransceiverOffer reply, so cb is answered only
        // through taskListener.
        String requestId = makeRequestId();

        synchronized (tag) {
            this.asyncDelayCaller.cacheDelayRequestCall(
                    40,
                    requestId,
                    "changeTransceiverOffer",
                    true,
                    this.taskListener);

            this.commonCallbacks.put(requestId, cb);
        }

        OfferMessage msg = new OfferMessage(offer);
        if (this.dataChannel.sendCommand("changeTransceiverOffer", msg.toJson(), requestId, false) != 0) {
            AppLog.e(tag, "changeTransceiverOffer failed");
        }

        return;
    }

    public void closeP2P() {

        AppLog.d(tag, "closeP2P");

        if (this.dataChannel == null) {
            return;
        }

        if (this.dataChannel != null && this.dataChannel.ready() == false) {
            return;
        }

        // Fire-and-forget: nothing is registered for this id, so any reply is not matched to a
        // caller.
        String requestId = makeRequestId();
        if  (this.dataChannel.sendCommand("closeP2P", "", requestId, false) != 0) {
            AppLog.e(tag, "closeP2p failed");
        }

        return;
    }

    /**
     * Replies to a request from the peer, reusing its requestId and action so the peer can match
     * the answer. returnVal travels wrapped in a ReturnValueMessage.
     */
    public void datachannelAnswer(String requestId, String action, String returnVal) {

        ReturnValueMessage msg = new ReturnValueMessage(returnVal);
        if (this.dataChannel.sendCommand(action, msg.toJson(), requestId, false) != 0) {
            AppLog.e(tag, "datachannelAnswer failed");
        }

        return;
    }

    public void getHasRecordDays(long startTime, long stopTime, VideoInfoCallback cb) {

        String requestId = makeRequestId();

        // Registration comes before sending. The reply is parsed into a VideoInfoList in the
        // getSdHasVideoDays branch of onCommandResponse.
        synchronized (tag) {
            this.asyncDelayCaller.cacheDelayRequestCall(
                    40,
                    requestId,
                    "getSdHasVideoDays",
                    true,
                    this.taskListener);

            this.recordDaysCallbacks.put(requestId, cb);
        }

        PlayRangeMessage msg = new PlayRangeMessage(startTime, stopTime);

        // Like getSdVideoList, this passes true as the last sendCommand argument, where the other
        // commands pass false.
        if (this.dataChannel.sendCommand("getSdHasVideoDays", msg.toJson(), requestId, true) != 0) {
            AppLog.e(tag, "getHasRecordDay failed");
        }

        return;
    }

    public int getRecordFileList(long startTime, long stopTime, RecordListCallback cb) {

        String requestId = makeRequestId();

        AppLog.d(tag, "getRecordFileList, startTime=" + startTime + ", stopTime=" + stopTime);

        synchronized (tag) {
            this.asyncDelayCaller.cacheDelayRequestCall(
                    40,
                    requestId,
                    "getSdVideoList",
                    true,
                    this.taskListener);

            this.recordListCallbacks.put(requestId, cb);
        }

        PlayRangeMessage msg = new PlayRangeMessage(startTime, stopTime);
        // Returns -1 when sending fails and 0 otherwise. On failure the callback stays registered,
        // so it is later answered through taskListener or by stop.
        if (this.dataChannel.sendCommand("getSdVideoList", msg.toJson(), requestId, true) != 0) {
            AppLog.e(tag, "getRecordFileList failed");
            return -1;
        }

        return 0;
    }

    /**
     * Joins the current time in milliseconds with a random number from 0 to 999. For example, time
     * 1700 and draw 42 give "1700-42". The id keys both the delay task and the callback map entry.
     */
    public synchronized  String makeRequestId() {
        long t = System.currentTimeMillis();
        Random random = new Random();
        int r = random.nextInt(1000);

        return String.valueOf(t) + "-" + r;
    }

    public void movePreSetCoordinate(final String name,  ResultCallback cb) {

        if (this.dataChannel == null || this.dataChannel.ready() == false) {
            return;
        }

        ForwardingCallback newCb = new ForwardingCallback();
        newCb.delegate = cb;

        String requestId = makeRequestId();

        synchronized (tag) {
            this.asyncDelayCaller.cacheDelayRequestCall(
                    40,
                    requestId,
                    "moveToCoordinate",
                    true,
                    this.taskListener);

            this.commonCallbacks.put(requestId,newCb);
        }

        // The preset is addressed by name only. The reply comes back as action moveToCoordinate.
        CoordinateMessage msg = new CoordinateMessage(name);
        if (this.dataChannel.sendCommand("moveToCoordinate", msg.toJson(), requestId, false) != 0) {
            AppLog.e(tag, "movePreSetCoordinate failed");
        }

        return;
    }

    /**
     * Runs for each reply from the data channel and holds the tag lock for the whole dispatch. For
     * tracked actions, removing the delay task claims the reply. A null task means taskListener
     * already handled the request or the id was never registered, so the reply is dropped.
     */
    public void onCommandResponse(DataChannel2.CommandResponse command) {

        AppLog.d(tag, "PlayControl, onCommandResponse, command.action=" + command.action + ", requestId=" + command.requestId);

        // 比如onCommandResponse，回调，先找到对应的requestId的CommandTask
        // 然后通过CommandTask的action，触发特定的回调

        synchronized (tag) {
            switch (command.action) {
                // startLive and stopLive replies are only logged, because their senders register
                // no callback.
                case "startLive":
                    AppLog.d(tag, "onCommandResponse, CMD_START_LIVE response");
                    break;

                case "stopLive":
                    AppLog.e(tag, "onCommandResponse, CMD_STOP_LIVE response");
                    break;

                case "getSdVideoList": {
                    // 检查task是否还有效
                    AsyncDelayCaller.DelayTask task =
                            this.asyncDelayCaller.removeDelayTaskByRequestId(command.requestId);
                    if (task == null) {
                        AppLog.e(tag, "onCommandResponse, request response timeout,action=" + command.action);
                        break;
                    }

                    // 检查callback是否还有效
                    if (this.recordListCallbacks.get(task.requestId) == null) {
                        break;
                    }

                    // The payload is parsed before returnVal is checked, but it is delivered only
                    // on success.
                    VideoSliceList vTaskItemList = new VideoSliceList(command.data);

                    // 检查返回值
                    if (command.returnValue != 0) {
                        AppLog.e(tag, "CMD_GET_RECORD_FILE_LIST failed, returnVal=" + command.returnValue);
                        ((RecordListCallback) this.recordListCallbacks.get(task.requestId)).onError(command.returnValue, "");
                    } else {
                        AppLog.e(tag, "CMD_GET_RECORD_FILE_LIST SUCC");
                        ((RecordListCallback) this.recordListCallbacks.get(task.requestId)).onComplete(vTaskItemList);
                    }

                    // Removing the entry after answering stops stop() or taskListener from
                    // answering this request again.
                    this.recordListCallbacks.remove(task.requestId);
                }
                break;


                case "getSdHasVideoDays": {
                    // 检查task是否还有效
                    AsyncDelayCaller.DelayTask task =
                            this.asyncDelayCaller.removeDelayTaskByRequestId(command.requestId);
                    if (task == null) {
                        AppLog.e(tag, "onCommandResponse, request response timeout,action=" + command.action);
                        break;
                    }

                    // 检查callback是否还有效
                    if (this.recordDaysCallbacks.get(task.requestId) == null) {
                        break;
                    }

                    VideoInfoList vVideoInfoList = new VideoInfoList(command.data);

                    // 检查返回值
                    if (command.returnValue != 0) {
                        AppLog.e(tag, "CMD_GET_HAS_RECORD_DAYS failed, returnVal=" + command.returnValue);
                        ((VideoInfoCallback)this.recordDaysCallbacks.get(task.requestId)).onError(command.returnValue, "");
                    } else {
                        ((VideoInfoCallback)this.recordDaysCallbacks.get(task.requestId)).onComplete(vVideoInfoList);
                    }

                    this.recordDaysCallbacks.remove(task.requestId);
                }
                break;

                // These replies need no handling here, because playback commands register no
                // callback.
                case "replayDevReport":
                    break;

                case "replaySeek":
                    break;

                case "startPlaySdVideo":
                    break;

                case "stopPlaySdVideo":
                    break;

                // Shared handling for simple commands: a zero returnVal completes with null, and
                // any other value goes to onError with that code.
                case "triggerAlarm":
                case "setLiveResolution":
                case "setWhiteLight":
                {
                    AsyncDelayCaller.DelayTask task =
                            this.asyncDelayCaller.removeDelayTaskByRequestId(command.requestId);
                    if (task == null) {
                        AppLog.e(tag, "onCommandResponse, request response timeout,action=" + command.action);
                        break;
                    }

                    // 检查callback是否还有效
                    if (this.commonCallbacks.get(task.requestId) == null) {
                        break;
                    }

                    if (command.returnValue != 0) {
                        ((ResultCallback)this.commonCallbacks.get(task.requestId)).onError(command.returnValue, "");
                    } else {
                        ((ResultCallback)this.commonCallbacks.get(task.requestId)).onComplete(null);
                    }

                    this.commonCallbacks.remove(task.requestId);
                }
                break;

                case "rotate":
                {
                    AppLog.d(tag,"onCommandResponse, PTZ_CONTROL, response=" + command.data);

                    // 检查task是否还有效
                    AsyncDelayCaller.DelayTask task =
                            this.asyncDelayCaller.removeDelayTaskByRequestId(command.requestId);
                    if (task == null) {
                        AppLog.e(tag, "onCommandResponse, request response timeout,action=" + command.action);
                        break;
                    }

                    // 检查callback是否还有效
                    if (this.commonCallbacks.get(task.requestId) == null) {
                        break;
                    }

                    // rotate always completes and never errors. The device's returnVal, zero or
                    // not, is handed over in an IntHolder for the caller to check.
                    IntHolder result = new IntHolder();
                    result.value = command.returnValue;

                    ((ResultCallback)this.commonCallbacks.get(task.requestId)).onComplete(result);

                    this.commonCallbacks.remove(task.requestId);
                }

                break;

                case "changeTransceiverOffer":
                case "requestChangeTransceiverOffer":
                    break;

                case "getCurCoordinate":
                {
                    // 检查task是否还有效
                    AsyncDelayCaller.DelayTask task =
                            this.asyncDelayCaller.removeDelayTaskByRequestId(command.requestId);
                    if (task == null) {
                        AppLog.e(tag, "onCommandResponse, request response timeout,action=" + command.action);
                        break;
                    }

                    // 检查callback是否还有效
                    if (this.commonCallbacks.get(task.requestId) == null) {
                        break;
                    }

                    ForwardingCallback callback = null;

                    // On success, the payload goes unchanged only to a ForwardingCallback, which
                    // is what addPresetCoordinate stores.
                    if (command.returnValue != 0) {
                        ((ResultCallback)this.commonCallbacks.get(task.requestId)).onError(command.returnValue, "");
                    } else {

                        if (this.commonCallbacks.get(task.requestId) instanceof ForwardingCallback) {
                            callback = (ForwardingCallback) this.commonCallbacks.get(task.requestId);
                        } else {
                            break;
                        }

                        if (callback == null) {
                            break;
                        }

                        callback.onComplete(command.data);
                    }

                    this.commonCallbacks.remove(task.requestId);
                }
                break;

                case "moveToCoordinate":
                {
                    // 检查task是否还有效
                    AsyncDelayCaller.DelayTask task =
                            this.asyncDelayCaller.removeDelayTaskByRequestId(command.requestId);
                    if (task == null) {
                        AppLog.e(tag, "onCommandResponse, request response timeout,action=" + command.action);
                        break;
                    }

                    // 检查callback是否还有效
                    if (this.commonCallbacks.get(task.requestId) == null) {
                        break;
                    }

                    if (command.returnValue != 0) {
                        ((ResultCallback)this.commonCallbacks.get(task.requestId)).onError(command.returnValue, "");
                    } else {
                        ((ResultCallback)this.commonCallbacks.get(task.requestId)).onComplete(null);
                    }

                    this.commonCallbacks.remove(task.requestId);
                }
                break;

                default:
                    break;
            }
        }

        return;
    }

    /**
     * Has no effect when the channel is missing or not ready. The reply is handled by the shared
     * triggerAlarm, setLiveResolution and setWhiteLight branch of onCommandResponse.
     */
    public void setLiveResolution(String videostream,  ResultCallback cb) {

        if (this.dataChannel == null || this.dataChannel.ready() == false) {
            return;
        }

        String requestId = makeRequestId();

        synchronized (tag) {
            this.asyncDelayCaller.cacheDelayRequestCall(
                    40,
                    requestId,
                    "setLiveResolution",
                    true,
                    this.taskListener);

            this.commonCallbacks.put(requestId,cb);
        }

        SizeResolutionMessage msg = new SizeResolutionMessage(videostream);

        if (this.dataChannel.sendCommand("setLiveResolution", msg.toJson(), requestId, false) != 0) {
            AppLog.e(tag, "setLiveResolution failed");
        }

        return;
    }

    /**
     * Starts the delay caller, then the data channel. Each is null-checked.
     */
    public void start() {
        if (this.asyncDelayCaller != null) {
            this.asyncDelayCaller.start();
        }

        if (this.dataChannel != null) {
            this.dataChannel.start();
        }
    }

    /**
     * Sent without a readiness check or a callback. The startLive reply is only logged.
     */
    public void startLive(final String videostream) {

        AppLog.d(tag, "startLive, resolution=" + videostream);

        VideoSizeMessage msg = new VideoSizeMessage(videostream);

        String requestId = makeRequestId();
        if  (this.dataChannel.sendCommand("startLive", msg.toJson(), requestId, false) != 0) {
            AppLog.e(tag, "startLive failed");
        }

        return;
    }

    public void startPlayback(long startTime) {

        AppLog.d(tag, "startPlayback, starttime=" + startTime);

        // Only the start time is meaningful here: the stop time is 0 and the message is serialized
        // with toSeekPlayJson. No callback is registered.
        PlayRangeMessage msg = new PlayRangeMessage(startTime, 0L);
        String requestId = makeRequestId();
        if  (this.dataChannel.sendCommand("startPlaySdVideo", msg.toSeekPlayJson(), requestId, false) != 0) {
            AppLog.e(tag, "startPlayback failed");
        }

        return;
    }

    /**
     * Stops the channel first, then settles pending requests. List and day callbacks get
     * ERR_TIMEOUT before their maps are cleared, while commonCallbacks are dropped without being
     * called. The delay caller is stopped last.
     */
    public void stop() {

        if (this.dataChannel != null) {
            this.dataChannel.stop();;
        }

        synchronized (tag) {
        if (this.recordListCallbacks != null) {
            if (this.recordListCallbacks.size() > 0) {
                // The loop only reads entries, and clear() runs after it, so the map is never
                // modified while it is being walked.
                for (Iterator it = this.recordListCallbacks.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String requestId = (String) entry.getKey();
                    RecordListCallback cb = (RecordListCallback) entry.getValue();
                    if (cb != null) {
                        cb.onError(
                                A4xCommonEntity.ErrorMessage.ERR_TIMEOUT.index,
                                A4xCommonEntity.ErrorMessage.ERR_TIMEOUT.value);
                        AppLog.e(this.tag, "PlayControl stop, datachannel cmd call timeout, requestId=" + requestId);
                    }
                }
            }

            this.recordListCallbacks.clear();
        }

        if (this.commonCallbacks != null) {
            this.commonCallbacks.clear();
        }

        if (this.recordDaysCallbacks != null) {
            if (this.recordDaysCallbacks.size() > 0) {
                for (Iterator it = this.recordDaysCallbacks.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String requestId = (String) entry.getKey();
                    VideoInfoCallback cb = (VideoInfoCallback) entry.getValue();
                    if (cb != null) {
                        cb.onError(
                                A4xCommonEntity.ErrorMessage.ERR_TIMEOUT.index,
                                A4xCommonEntity.ErrorMessage.ERR_TIMEOUT.value);
                        AppLog.e(this.tag, "PlayControl stop, datachannel cmd call timeout, requestId=" + requestId);
                    }
                }
            }

            this.recordDaysCallbacks.clear();
        }
        }

        if (this.asyncDelayCaller != null) {
            this.asyncDelayCaller.stop();
        }
    }

    public void stopLive() {

        if (this.dataChannel == null) {
            return;
        }

        if (this.dataChannel != null && this.dataChannel.ready() == false) {
            return;
        }

        AppLog.d(tag, "stopLive");

        String requestId = makeRequestId();

        // Fire-and-forget like closeP2P. No delay task or callback is kept.
        if  (this.dataChannel.sendCommand("stopLive", "", requestId, false) != 0) {
            AppLog.e(tag, "stopLive failed");
        }

        return;
    }

    public void stopPlayback() {

        AppLog.d(tag, "stopPlayback");

        if (this.dataChannel == null) {
            return;
        }

        if (this.dataChannel != null && this.dataChannel.ready() == false) {
            return;
        }

        String requestId = makeRequestId();
        if  (this.dataChannel.sendCommand("stopPlaySdVideo", "", requestId, false) != 0) {
            AppLog.e(tag, "stopPlayback failed");
        }

        return;
    }

    /**
     * Sends an empty body. The result comes back through the shared simple-command branch of
     * onCommandResponse.
     */
    public void triggerAlarm(ResultCallback cb) {

        if (this.dataChannel == null || this.dataChannel.ready() == false) {
            return;
        }

        String requestId = makeRequestId();

        synchronized (tag) {
            this.asyncDelayCaller.cacheDelayRequestCall(
                    40,
                    requestId,
                    "triggerAlarm",
                    true,
                    this.taskListener);

            this.commonCallbacks.put(requestId,cb);
        }


        if (this.dataChannel.sendCommand("triggerAlarm", "", requestId, false) != 0) {
            AppLog.e(tag, "triggerAlarm failed");
        }

        return;
    }

    /**
     * Goes through RestApiClient rather than the data channel, so no delay task or timeout
     * applies. Status 0 passes the response string to onComplete, and any other status goes to
     * onError with an empty message.
     */
    public void deletePresetCoordinate(final String name, int times, final ResultCallback callback) {

        RestApiClient.instance().delPresetCoordinate(name, times, new RestApiClient.StringResponseListener() {
            @Override
            public void onResponse(int status, String response) {

                AppLog.d(tag, "deletePresetCoordinate, response=" + response);

                if (status == 0) {
                    callback.onComplete(response);
                } else {
                    callback.onError(status, "");
                }
            }
        });
    }

    /**
     * Also REST-based. On status 0, the response is parsed as JSON before the raw string is passed
     * to onComplete. Any non-zero status goes to onError.
     */
    public void getPresetCoordinate(final String name, final ResultCallback callback) {

        RestApiClient.instance().getPresetCoordinate(name, new RestApiClient.StringResponseListener() {
            @Override
            public void onResponse(int status, String response) {

                AppLog.d(tag, "getPresetCoordinate, response=" + response);

                if (status == 0) {
                    try {
                        P2PConnection p2p = new P2PConnection();
                        JSONObject jsonObject = new JSONObject(response);

                        callback.onComplete(response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    callback.onError(status, "");
                }
            }
        });
    }

    // Passes results on to the wrapped callback, if one is set
    public static final class ForwardingCallback implements ResultCallback {
        public ResultCallback delegate;

        @Override
        public void onComplete(Object result) {
            // Reading delegate once means the null check and the call use the same reference, even
            // if the field is reassigned in between.
            ResultCallback target = delegate;
            if (target != null) {
                target.onComplete(result);
            }
        }

        @Override
        public void onError(int code, String message) {
            ResultCallback target = delegate;
            if (target != null) {
                target.onError(code, message);
            }
        }
    }

}
