/*
 * Bundles several unrelated jobs behind one Runnable so a caller can hand any of them to an
 * executor or Handler: forwarding media-source and transport-scheduler events, sliding a side
 * panel off screen in two video views, reading an AWS IoT thing shadow and routing the parsed
 * result by callback type, reading a cached light shadow, opening the alarm screen that fits a
 * device, compressing a picked image, uploading an avatar to Amazon S3, and probing a video URL
 * before download. The constructor stores four untyped values and a job number, and run casts the
 * values according to that number, so the caller must supply them in the order each case expects.
 * The network and disk jobs do not call their callbacks directly; they post a success, failure or
 * error task to a Handler supplied through the captured values. The video probe is the exception
 * and calls its listener on whatever thread runs it.
 */
package androidx.media3.exoplayer.source;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ai.addxvideo.addxvideoplay.LiveAddxVideoView;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.services.iotdata.model.GetThingShadowRequest;
import com.amazonaws.services.iotdata.model.GetThingShadowResult;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.evvera.iot.ams.bean.AlarmSilenceReportBean;
import com.evvera.iot.ams.bean.DeviceResult;
import com.evvera.iot.ams.bean.SmartCodeReportedBean;
import com.evvera.iot.ams.bean.SosAlarmReportBean;
import com.evvera.iot.bean.common.AlarmParams;
import com.evvera.iot.bean.event.DrivewayAlarmEvent;
import com.evvera.iot.bean.event.MailboxAlarmEvent;
import com.evvera.iot.bean.event.TempHumidityAlarmEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.CoPeakShadowBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.evvera.iot.bean.shadow.ModeDeviceShadowBean;
import com.evvera.iot.bean.shadow.ModeMainShadowBean;
import com.evvera.iot.bean.shadow.SmokeMainPageShadowBean;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.bean.topic.AlarmTopicResult;
import com.evvera.iot.bean.topic.CancelAlarmTopicResult;
import com.evvera.iot.bean.topic.StationUpdateTopicResult;
import com.evvera.iot.callback.AlarmSilenceShadowShadowCallBack;
import com.evvera.iot.callback.ICoPeakShadowCallBack;
import com.evvera.iot.callback.ICoPeakShadowsCallBack;
import com.evvera.iot.callback.IDeviceCallBack;
import com.evvera.iot.callback.IDeviceRegisterCallBack;
import com.evvera.iot.callback.IDeviceShadowCallBack;
import com.evvera.iot.callback.ILightShadowCallBack;
import com.evvera.iot.callback.IModeShadowCallBack;
import com.evvera.iot.callback.IQueryAlarmCallBack;
import com.evvera.iot.callback.IQueryCancelAlarmCallBack;
import com.evvera.iot.callback.IQueryModeCallBack;
import com.evvera.iot.callback.IRFSmokeCallBack;
import com.evvera.iot.callback.ISmartDeviceShadowCallBack;
import com.evvera.iot.callback.ISmokeCallBack;
import com.evvera.iot.callback.ISmokeShadowCallBack;
import com.evvera.iot.callback.IStationShadowCallBack;
import com.evvera.iot.callback.IStationUpdateCallBack;
import com.evvera.iot.callback.SosAlarmShadowShadowCallBack;
import com.evvera.iot.module.ipc.content.videoview.DemoLiveVideoView;
import com.evvera.iot.module.main.content.AlarmActivity;
import com.evvera.iot.module.main.content.DrivewayAlarmActivity;
import com.evvera.iot.module.main.content.MailboxAlarmActivity;
import com.evvera.iot.module.main.content.MainActivity;
import com.evvera.iot.module.main.content.TempAlarmActivity;
import com.evvera.iot.module.main.content.XH02MAlarmActivity;
import com.evvera.iot.module.main.content.XP02SMRAlarmActivity;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.jeffmony.downloader.VideoDownloadException;
import com.xsense.security.R;

import app.account.DeviceTypes;
import app.account.ErrorCallbackTask;
import app.account.FailureCallbackTask;
import app.account.IotShadowClient;
import app.account.ListSuccessTask;
import app.account.TaskRunnable;

import app.database3.ManagerHolder;

import app.device.mqtt.LightShadowParser;
import app.device.mqtt.ReportedJsonParser;

import app.house.BitmapDeliveryTask;
import app.house.FeedbackRepository;
import app.house.RegionRequester;

import app.log.AppLog;

import app.mvp.FinishWithResultListener;
import app.mvp.ResultCallback;

import app.net.CallbackRunner;
import app.net.UserSession;

import app.util.CheckUtils;
import app.util.ImageLoader;
import app.util.ImageUtils;

import com.jeffmony.downloader.VideoInfoParser;
import com.jeffmony.downloader.listener.VideoInfoListener;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloader.utils.HttpUtils;
import com.jeffmony.downloader.utils.VideoDownloadUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

// Runs one of several posted tasks, chosen by taskType, on up to four captured values.
public final class j_2 implements Runnable {
    /**
     * Selects the case in run: 0 through 8 pick a named job, and every other value, negative ones
     * included, falls through to the video probe in the default branch.
     */
    public final int taskType;
    /**
     * The object each job acts on, such as a view, client, activity, repository or parser; for the
     * avatar upload it holds the bitmap, and for the light lookup it holds the thing name.
     */
    public final Object owner;
    /**
     * first, second and third carry the remaining inputs, and their types depend on taskType; they
     * are checked only when run casts them, so a mismatch surfaces as a ClassCastException inside
     * run, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Executes exactly one case chosen by taskType and returns; no case falls into another, and
     * run never changes this object's fields, which are all final.
     */
    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                // Tells the captured listener that upstream data was discarded, for the window of
                // the dispatcher carried in owner and the captured period and load data.
                ((MediaSourceEventListener) this.first).onUpstreamDiscarded(((MediaSourceEventListener.EventDispatcher) this.owner).windowIndex, (MediaSource.MediaPeriodId) this.second, (MediaLoadData) this.third);
                return;
            case 1:
                // Collapses the side panel of a LiveAddxVideoView; because it changes views and
                // starts a transition, this case has to run on the UI thread.
                final LiveAddxVideoView liveVideoView = (LiveAddxVideoView) this.owner;
                final LinearLayout panel = (LinearLayout) this.first;
                final ChangeBounds changeBounds = (ChangeBounds) this.second;
                final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.third;
                // Slide the panel out to the start edge
                liveVideoView.isSidePanelShown = false;
                // The delayed transition must start before the layout params change, because it
                // records the panel's current bounds now and animates toward the bounds from the
                // next layout pass; reversing the two steps would make the panel jump without
                // animation.
                TransitionManager.beginDelayedTransition((ViewGroup) panel.getParent(), changeBounds);
                // getDimension returns pixels as a float and the cast truncates before negation,
                // e.g. 160dp at density 2.625 gives 420.0 and a start margin of -420, which pushes
                // the panel past the start edge.
                layoutParams.setMarginStart(-(int) liveVideoView.getResources().getDimension(com.ai.addxvideo.R.dimen.dp_160));
                // Setting the mutated params object again is what requests the layout pass that
                // the transition animates.
                panel.setLayoutParams(layoutParams);
                return;
            case 2:
                // Fetches one named shadow of a thing synchronously through the client's IoT data
                // client, so this case blocks on the network; every outcome is posted to the
                // client's mainHandler and nothing is delivered on this thread.
                IotShadowClient shadowClient = (IotShadowClient) this.owner;
                String thingName = (String) this.first;
                String shadowName = (String) this.second;
                ResultCallback callback = (ResultCallback) this.third;
                try {
                    GetThingShadowRequest request = new GetThingShadowRequest();
                    request.setThingName(thingName);
                    request.setShadowName(shadowName);
                    AppLog.i("查询基站影子请求参数, thingName: " + thingName + " , shadowName: " + shadowName);
                    // getThingShadow returns the document as a ByteBuffer; array() exposes its
                    // backing bytes, which are decoded with the platform default charset, once for
                    // the log line and again for shadowData.
                    GetThingShadowResult thingShadow = shadowClient.iotDataClient.getThingShadow(request);
                    AppLog.i("thingName   " + thingName + "   shadowName   " + shadowName + "   查询基站影子返回信息 result: " + new String(thingShadow.getPayload().array()));
                    String shadowData = new String(thingShadow.getPayload().array());
                    // A document that CheckUtils.isEmpty rejects fails with the generic code
                    // before any callback type is examined, so none of the parsers below is ever
                    // called with it.
                    if (CheckUtils.isEmpty(shadowData)) {
                        shadowClient.mainHandler.post(new FailureCallbackTask(callback, 1));
                        return;
                    }
                    // The callback's interface picks the parser and the first matching instanceof
                    // wins, so a callback that implements two of these interfaces is served only
                    // by the earlier branch; each branch posts a failure task with its own code
                    // when parsing yields nothing, or a success task carrying the parsed result.
                    if (callback instanceof IDeviceCallBack) {
                        // Device lists go with the callback to the client's handleDeviceList, and
                        // this branch posts nothing itself.
                        shadowClient.handleDeviceList(shadowData, callback);
                    } else if (callback instanceof IStationShadowCallBack) {
                        StationShadowBean parseStationMessage = ReportedJsonParser.parseStationJson(shadowData);
                        if (parseStationMessage == null) {
                            shadowClient.mainHandler.post(new FailureCallbackTask(callback, 12));
                            return;
                        } else {
                            shadowClient.mainHandler.post(new TaskRunnable(callback, parseStationMessage, 10));
                            return;
                        }
                    } else if (callback instanceof IDeviceShadowCallBack) {
                        DeviceShadowBean parseDeviceDataFromMessage = ReportedJsonParser.parseDeviceJson(shadowData);
                        if (parseDeviceDataFromMessage == null) {
                            shadowClient.mainHandler.post(new FailureCallbackTask(callback, 11));
                            return;
                        } else {
                            shadowClient.mainHandler.post(new TaskRunnable(callback, parseDeviceDataFromMessage, 9));
                            return;
                        }
                    } else if (callback instanceof ICoPeakShadowsCallBack) {
                        List<CoPeakShadowBean> parseWIFICoPeakListMessage = ReportedJsonParser.parseCoDeviceJson(shadowData);
                        if (parseWIFICoPeakListMessage == null) {
                            shadowClient.mainHandler.post(new FailureCallbackTask(callback, 5));
                            return;
                        } else {
                            shadowClient.mainHandler.post(new ListSuccessTask(callback, parseWIFICoPeakListMessage, 1));
                            return;
                        }
                    } else if (callback instanceof IModeShadowCallBack) {
                        ModeDeviceShadowBean parseSafeMode = ReportedJsonParser.parseQueryModeShadowJson(shadowData);
                        if (parseSafeMode == null) {
                            shadowClient.mainHandler.post(new FailureCallbackTask(callback, 6));
                            return;
                        } else {
                            shadowClient.mainHandler.post(new TaskRunnable(callback, parseSafeMode, 1));
                            return;
                        }
                    } else if (callback instanceof IQueryModeCallBack) {
                        ModeMainShadowBean parseMainMode = ReportedJsonParser.parseModeJson(shadowData);
                        if (parseMainMode == null) {
                            shadowClient.mainHandler.post(new FailureCallbackTask(callback, 7));
                            return;
                        } else {
                            shadowClient.mainHandler.post(new TaskRunnable(callback, parseMainMode, 3));
                            return;
                        }
                    } else if (callback instanceof IQueryAlarmCallBack) {
                        List<AlarmTopicResult> alarmMessageList = ReportedJsonParser.parseSafeAlarmMessage(shadowData);
                        // For alarm lists, and for the smoke page lists below, an empty list
                        // counts as failure just like a missing one, because the test is
                        // CheckUtils.isEmpty on the list rather than a null check.
                        if (CheckUtils.isEmpty(alarmMessageList)) {
                            shadowClient.mainHandler.post(new FailureCallbackTask(callback, 4));
                            return;
                        } else {
                            shadowClient.mainHandler.post(new ListSuccessTask(callback, alarmMessageList, 0));
                            return;
                        }
                    } else if (callback instanceof IQueryCancelAlarmCallBack) {
                        CancelAlarmTopicResult result = ReportedJsonParser.parseCancelAlarmTopicMessage(shadowData);
                        // Failure here depends on the parsed result's time field being empty, not
                        // on the result itself, so a document without a time is reported as
                        // failure even if other fields parsed.
                        if (CheckUtils.isEmpty(result.getTime())) {
                            shadowClient.mainHandler.post(new FailureCallbackTask(callback, 13));
                            return;
                        } else {
                            shadowClient.mainHandler.post(new TaskRunnable(callback, result, 11));
                            return;
                        }
                    } else if (callback instanceof IStationUpdateCallBack) {
                        StationUpdateTopicResult updateResult = ReportedJsonParser.parseStationOTATopicMessage(shadowData);
                        // Same pattern, keyed on the update result's status; the success path
                        // posts an e_2 built from the callback, the result and 28 instead of a
                        // TaskRunnable.
                        if (CheckUtils.isEmpty(updateResult.getStatus())) {
                            shadowClient.mainHandler.post(new FailureCallbackTask(callback, 2));
                            return;
                        } else {
                            shadowClient.mainHandler.post(new androidx.camera.core.impl.e_2(callback, updateResult, 28));
                            return;
                        }
                    } else if (callback instanceof ISmokeShadowCallBack) {
                        // From here on, the branches narrow the callback to its interface first,
                        // and some post c_2 with the callback and a branch-specific number on
                        // failure instead of FailureCallbackTask.
                        ISmokeShadowCallBack smokeShadowCallBack = (ISmokeShadowCallBack) callback;
                        StationShadowBean parseSmokeData = ReportedJsonParser.parseSmokeInfoJson(shadowData);
                        if (parseSmokeData == null) {
                            shadowClient.mainHandler.post(new androidx.activity.c_2(smokeShadowCallBack, 23));
                            return;
                        } else {
                            shadowClient.mainHandler.post(new TaskRunnable(smokeShadowCallBack, parseSmokeData, 4));
                            return;
                        }
                    } else if (callback instanceof ISmokeCallBack) {
                        ISmokeCallBack smokeMainPageCallback = (ISmokeCallBack) callback;
                        // Both smoke page parsers are always called with false in this case.
                        List<SmokeMainPageShadowBean> parseSmokeAlarmBean = ReportedJsonParser.parseSmokeMainPageMessage(shadowData, false);
                        if (CheckUtils.isEmpty(parseSmokeAlarmBean)) {
                            shadowClient.mainHandler.post(new androidx.activity.c_2(smokeMainPageCallback, 22));
                            return;
                        } else {
                            shadowClient.mainHandler.post(new TaskRunnable(smokeMainPageCallback, parseSmokeAlarmBean, 2));
                            return;
                        }
                    } else if (callback instanceof ISmartDeviceShadowCallBack) {
                        ISmartDeviceShadowCallBack smartDeviceShadowCallBack = (ISmartDeviceShadowCallBack) callback;
                        SmartCodeReportedBean parseSmartAlarmBean = ReportedJsonParser.parseSmartInfoJson(shadowData);
                        if (parseSmartAlarmBean == null) {
                            shadowClient.mainHandler.post(new FailureCallbackTask(smartDeviceShadowCallBack, 3));
                            return;
                        } else {
                            shadowClient.mainHandler.post(new TaskRunnable(smartDeviceShadowCallBack, parseSmartAlarmBean, 0));
                            return;
                        }
                    } else if (callback instanceof SosAlarmShadowShadowCallBack) {
                        SosAlarmShadowShadowCallBack parseSosAlarmBeanCallback = (SosAlarmShadowShadowCallBack) callback;
                        SosAlarmReportBean parseSosAlarmBean = ReportedJsonParser.parseSosAlarmMessage(shadowData);
                        if (parseSosAlarmBean == null) {
                            shadowClient.mainHandler.post(new FailureCallbackTask(parseSosAlarmBeanCallback, 9));
                            return;
                        } else {
                            shadowClient.mainHandler.post(new TaskRunnable(parseSosAlarmBeanCallback, parseSosAlarmBean, 7));
                            return;
                        }
                    } else if (callback instanceof AlarmSilenceShadowShadowCallBack) {
                        AlarmSilenceShadowShadowCallBack alarmSilenceShadowShadowCallBack = (AlarmSilenceShadowShadowCallBack) callback;
                        AlarmSilenceReportBean parseAlarmSilenceReportBean = ReportedJsonParser.parseAlarmSilenceMessage(shadowData);
                        if (parseAlarmSilenceReportBean == null) {
                            shadowClient.mainHandler.post(new FailureCallbackTask(alarmSilenceShadowShadowCallBack, 14));
                            return;
                        } else {
                            shadowClient.mainHandler.post(new TaskRunnable(alarmSilenceShadowShadowCallBack, parseAlarmSilenceReportBean, 12));
                            return;
                        }
                    } else if (callback instanceof ICoPeakShadowCallBack) {
                        ICoPeakShadowCallBack coPeakShadowCallBack = (ICoPeakShadowCallBack) callback;
                        CoPeakShadowBean parseWIFICoPeakMessage = ReportedJsonParser.parseWIFICoPeakMessage(shadowData);
                        if (parseWIFICoPeakMessage == null) {
                            shadowClient.mainHandler.post(new FailureCallbackTask(coPeakShadowCallBack, 8));
                            return;
                        } else {
                            shadowClient.mainHandler.post(new TaskRunnable(coPeakShadowCallBack, parseWIFICoPeakMessage, 6));
                            return;
                        }
                    } else if (callback instanceof IRFSmokeCallBack) {
                        IRFSmokeCallBack irfSmokeCallBack = (IRFSmokeCallBack) callback;
                        List<SmokeMainPageShadowBean> parseWiFISmokeAlarmBean = ReportedJsonParser.parseRFSmokeMainPageMessage(shadowData, false);
                        if (CheckUtils.isEmpty(parseWiFISmokeAlarmBean)) {
                            shadowClient.mainHandler.post(new androidx.activity.c_2(irfSmokeCallBack, 25));
                            return;
                        } else {
                            shadowClient.mainHandler.post(new TaskRunnable(irfSmokeCallBack, parseWiFISmokeAlarmBean, 8));
                            return;
                        }
                    } else if (callback instanceof ILightShadowCallBack) {
                        ILightShadowCallBack lightShadowCallBack = (ILightShadowCallBack) callback;
                        LightShadowBean lightShadowBean = LightShadowParser.parseShadow(shadowData);
                        if (lightShadowBean == null) {
                            shadowClient.mainHandler.post(new androidx.activity.c_2(lightShadowCallBack, 24));
                            return;
                        } else {
                            shadowClient.mainHandler.post(new TaskRunnable(lightShadowCallBack, lightShadowBean, 5));
                            return;
                        }
                    } else if (callback instanceof IDeviceRegisterCallBack) {
                        IDeviceRegisterCallBack registerDeviceResultCallback = (IDeviceRegisterCallBack) callback;
                        DeviceResult deviceResult = ReportedJsonParser.parseAddDeviceResult(shadowData);
                        if (deviceResult == null) {
                            shadowClient.mainHandler.post(new androidx.activity.c_2(registerDeviceResultCallback, 21));
                            return;
                        } else {
                            shadowClient.mainHandler.post(new androidx.camera.core.impl.e_2(registerDeviceResultCallback, deviceResult, 29));
                            return;
                        }
                    } else {
                        // A callback of any other type gets no answer at all: the case returns
                        // without posting success or failure.
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception from the request, the decoding or a parser is posted as an
                    // ErrorCallbackTask carrying the exception itself, so the callback still hears
                    // about it and the throw does not escape run.
                    shadowClient.mainHandler.post(new ErrorCallbackTask(callback, e, 1));
                    return;
                }
                return;
            case 3:
                final DemoLiveVideoView demoVideoView = (DemoLiveVideoView) this.owner;
                final LinearLayout demoPanel = (LinearLayout) this.first;
                final ChangeBounds demoChangeBounds = (ChangeBounds) this.second;
                final RelativeLayout.LayoutParams demoLayoutParams = (RelativeLayout.LayoutParams) this.third;
                // Slide the panel out to the start edge
                demoVideoView.isSidePanelShown = false;
                // Same slide-out as the LiveAddxVideoView case, in the same order for the same
                // reason, but the offset comes from the app's own dp_160 dimension rather than the
                // video library's.
                TransitionManager.beginDelayedTransition((ViewGroup) demoPanel.getParent(), demoChangeBounds);
                demoLayoutParams.setMarginStart(-(int) demoVideoView.getResources().getDimension(R.dimen.dp_160));
                demoPanel.setLayoutParams(demoLayoutParams);
                return;
            case 4:
                String lightThingName = (String) this.owner;
                String socId = (String) this.first;
                Handler handler = (Handler) this.second;
                FinishWithResultListener lightCallback = (FinishWithResultListener) this.third;
                // Reads the stored light shadow for lightThingName and socId on the running
                // thread, then posts whatever query returns to the given handler without a null
                // check.
                LightShadowBean lightBean = ManagerHolder.getLightShadowManager().query(lightThingName, socId);
                handler.post(new TaskRunnable(lightCallback, lightBean, 27));
                return;
            case 5:
                // Opens the alarm screen for one alarm from the main activity; deviceBean is read
                // only for its online flag and baseStationBean only for online and safe mode, each
                // in some branches.
                MainActivity mainActivity = (MainActivity) this.owner;
                AlarmParams alarmParams = (AlarmParams) this.first;
                DeviceBean deviceBean = (DeviceBean) this.second;
                BaseStationBean baseStationBean = (BaseStationBean) this.third;
                // The device-type tests run in this order and only the first match acts, so a type
                // that matches none of the specific kinds falls through to the base-station check
                // at the end.
                if (DeviceTypes.isRemoteControl(alarmParams.getDeviceType())) {
                    // Remote-control alarms open AlarmActivity without looking at any online flag.
                    AlarmActivity.startAlarm(mainActivity, alarmParams);
                } else if (DeviceTypes.isSbs50DrivewayAlarm(alarmParams.getDeviceType())) {
                    // Driveway, temperature-humidity, XH02M and XP02SMR popups appear only when
                    // deviceBean reports online != 0; an offline device of these kinds gets no
                    // screen and no fallback to AlarmActivity.
                    if (deviceBean.getOnline() != 0) {
                        AppLog.d("AlarmEvent车道报警器弹框");
                        DrivewayAlarmActivity.startAlarm(mainActivity, DrivewayAlarmEvent.createByAlarmParams(alarmParams));
                    }
                } else if (DeviceTypes.isSbs50Mailbox(alarmParams.getDeviceType())) {
                    // Mailbox alarms are the only device-specific kind shown without an online
                    // check.
                    AppLog.d("AlarmEvent邮箱报警器弹框");
                    MailboxAlarmActivity.startAlarm(mainActivity, MailboxAlarmEvent.createByAlarmParams(alarmParams));
                } else if (DeviceTypes.isSbs50TempHumidity(alarmParams.getDeviceType())) {
                    if (deviceBean.getOnline() != 0) {
                        TempHumidityAlarmEvent alarmEvent = TempHumidityAlarmEvent.createByAlarmParams(alarmParams);
                        AppLog.d("AlarmEvent温湿度计--温湿度 报警弹框");
                        TempAlarmActivity.startAlarm(mainActivity, alarmEvent);
                    }
                } else if (DeviceTypes.isSbs50XH02M(alarmParams.getDeviceType())) {
                    if (deviceBean.getOnline() != 0) {
                        AppLog.d("AlarmEvent温感报警器XH02-M弹框");
                        // XH02M and XP02SMR reuse DrivewayAlarmEvent to carry their alarm
                        // parameters to their own activities.
                        XH02MAlarmActivity.startAlarm(mainActivity, DrivewayAlarmEvent.createByAlarmParams(alarmParams));
                    }
                } else if (DeviceTypes.isSBS50XP02SMR(alarmParams.getDeviceType())) {
                    if (deviceBean.getOnline() != 0) {
                        AppLog.d("AlarmEvent语音烟感XP02S-MR弹框");
                        XP02SMRAlarmActivity.startAlarm(mainActivity, DrivewayAlarmEvent.createByAlarmParams(alarmParams));
                    }
                } else if (baseStationBean.getOnLine() != 0 && !"Disarmed".equals(baseStationBean.getSafeMode())) {
                    AlarmActivity.startAlarm(mainActivity, alarmParams);
                }
                return;
            case 6:
                FeedbackRepository repository = (FeedbackRepository) this.owner;
                Context context = (Context) this.first;
                Uri uri = (Uri) this.second;
                ResultCallback compressCallback = (ResultCallback) this.third;
                try {
                    // Runs compressUri and then compressQuality on this thread; only the outcome
                    // is posted to the repository's mainHandler.
                    Bitmap bitmap = ImageUtils.compressQuality(ImageUtils.compressUri(context, uri));
                    if (bitmap != null) {
                        repository.mainHandler.post(new BitmapDeliveryTask(compressCallback, bitmap, 1));
                    } else {
                        // A null bitmap and a thrown exception are reported with different failure
                        // codes, so the callback can tell an empty result from an error.
                        repository.mainHandler.post(new FailureCallbackTask(compressCallback, 18));
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    repository.mainHandler.post(new FailureCallbackTask(compressCallback, 19));
                    return;
                }
            case 7:
                Bitmap avatar = (Bitmap) this.owner;
                Handler mainHandler = (Handler) this.first;
                ResultCallback uploadCallback = (ResultCallback) this.second;
                CognitoUser registeredUser = (CognitoUser) this.third;
                try {
                    // A missing avatar fails at once, before any credentials or S3 client are
                    // created.
                    if (avatar == null) {
                        mainHandler.post(new FailureCallbackTask(uploadCallback, 21));
                        return;
                    }
                    AppLog.d("上传用户头像中...");
                    // Session credentials are read from UserSession's static fields at this
                    // moment, so they must already be set when the job runs; a fresh S3 client is
                    // built for every upload, in the region RegionRequester reports.
                    BasicSessionCredentials awsCredentials = new BasicSessionCredentials(UserSession.accessKeyId, UserSession.secretAccessKey, UserSession.sessionToken);
                    AmazonS3Client s3Client = new AmazonS3Client(awsCredentials, RegionRequester.getRegionS3());
                    if (app.config.AppConfig.cloudUrl != null) {
                        s3Client.setEndpoint(app.config.AppConfig.cloudUrl);
                    }
                    // The object key is the Cognito user id plus ".jpg", e.g. user id abc123
                    // becomes abc123.jpg, so every upload for the same user uses the same key in
                    // the same bucket.
                    String remoteFileName = registeredUser.getUserId() + ".jpg";
                    ObjectMetadata metadata = new ObjectMetadata();
                    metadata.setContentType("image/jpg");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Encodes at JPEG quality 100 into memory, and toByteArray copies those bytes
                    // into the input stream, so the image is held as a bitmap and as bytes during
                    // the upload.
                    avatar.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    PutObjectResult putObject = s3Client.putObject(new PutObjectRequest(RegionRequester.getBucketName(), remoteFileName, new ByteArrayInputStream(byteArrayOutputStream.toByteArray()), metadata));
                    // The local copy is saved only after putObject returns; if the upload throws,
                    // the catch below skips both the local save and the success callback.
                    ImageLoader.savePhotoToLocal(avatar);
                    CallbackRunner callbackRunner = new CallbackRunner(uploadCallback, putObject, 2);
                    mainHandler.post(callbackRunner);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Failures after the null check, from credential setup, encoding, the upload
                    // or the local save, all arrive as one ErrorCallbackTask that carries the
                    // exception.
                    mainHandler.post(new ErrorCallbackTask(uploadCallback, e, 4));
                    return;
                }
            case 8:
                // Has the captured scheduler schedule the captured event for its transport context
                // and report to the captured callback.
                ((DefaultScheduler) this.owner).schedule((TransportContext) this.first, (EventInternal) this.third, (TransportScheduleCallback) this.second);
                return;
            default:
                // Probes a video task before download and reports through videoInfoListener
                // directly on the running thread, not through a Handler; each failure path uses
                // onBaseVideoInfoFailed with its own message.
                VideoInfoParser parser = (VideoInfoParser) this.owner;
                VideoTaskItem videoTask = (VideoTaskItem) this.first;
                VideoInfoListener videoInfoListener = (VideoInfoListener) this.second;
                // headers is passed as is to every connection, the cover included, and to the
                // parser's follow-up calls.
                Map headers = (Map) this.third;
                HttpURLConnection connection = null;
                try {
                    if (videoTask == null) {
                        videoInfoListener.onBaseVideoInfoFailed(new VideoDownloadException("Video info is null"));
                        return;
                    }
                    String url = videoTask.getUrl();
                    // A URL that HttpUtils.matchHttpSchema rejects fails before any network
                    // access.
                    if (!HttpUtils.matchHttpSchema(url)) {
                        videoInfoListener.onBaseVideoInfoFailed(new VideoDownloadException("Cannot parse the request resource's schema"));
                        return;
                    }
                    boolean success = false;
                    // Download the cover image into the cache when only its URL is known
                    if (TextUtils.isEmpty(videoTask.getCoverPath()) && !TextUtils.isEmpty(videoTask.getCoverUrl())) {
                        String coverUrl = videoTask.getCoverUrl();
                        // The cover is fetched with the same headers and certificate setting as
                        // the video; an exception here, such as a failed connection or response
                        // code read, is not caught locally and ends the whole probe through the
                        // outer catch.
                        HttpURLConnection conn = HttpUtils.getConnection(coverUrl, headers, VideoDownloadUtils.getDownloadConfig().shouldIgnoreCertErrors());
                        try {
                        int respCode = conn.getResponseCode();
                        // Only 200 and 206 count as a usable cover; any other status skips the
                        // download silently, and the probe goes on without a cover path.
                        if (respCode == 200 || respCode == 206) {
                            InputStream is = conn.getInputStream();
                            // The cover is stored in the download cache root under the task's file
                            // hash, e.g. hash ab12 gives ab12.jpg, so repeated probes of the same
                            // task write to the same file.
                            File file = new File(VideoDownloadUtils.getDownloadConfig().getCacheRoot(), videoTask.getFileHash() + ".jpg");
                            FileOutputStream fos = null;
                            try {
                                fos = new FileOutputStream(file);
                                // Copies in 8192-byte chunks until read returns -1 at end of
                                // stream; a zero-length read writes nothing and loops again.
                                byte[] buffer = new byte[8192];
                                while (true) {
                                    int readStep = is.read(buffer);
                                    if (readStep == -1) {
                                        break;
                                    }
                                    fos.write(buffer, 0, readStep);
                                }
                                // success is set only after the whole stream has been copied, so
                                // an IOException in the middle of the copy leaves it false.
                                success = true;
                            } catch (IOException e) {
                                // the cover path stays unset when the image cannot be saved
                            } finally {
                                VideoDownloadUtils.close(is);
                                VideoDownloadUtils.close(fos);
                            }
                            if (success) {
                                // The cover path is set only after a complete copy; otherwise it
                                // stays empty, and a later probe of the same task tries the
                                // download again.
                                videoTask.setCoverPath(file.getAbsolutePath());
                            }
                        }
                        } finally {
                            HttpUtils.closeConnection(conn);
                        }
                    }
                    String videoUrl = videoTask.getUrl();
                    android.util.Log.i("video_downloader", "doParseVideoInfoTask url=" + videoUrl);
                    try {
                        // Connection errors are reported here instead of reaching the outer catch,
                        // so the listener gets the fixed message rather than the original
                        // exception.
                        connection = HttpUtils.getConnection(videoUrl, headers, VideoDownloadUtils.getDownloadConfig().shouldIgnoreCertErrors());
                    } catch (Exception e) {
                        videoInfoListener.onBaseVideoInfoFailed(new VideoDownloadException("Create connection failed"));
                        HttpUtils.closeConnection(null);
                        return;
                    }
                    // A null connection from getConnection is reported with the same message as a
                    // thrown error.
                    if (connection == null) {
                        videoInfoListener.onBaseVideoInfoFailed(new VideoDownloadException("Create connection failed"));
                        return;
                    }
                    // The URL the connection reports becomes the task's final URL, and that URL,
                    // not the requested one, decides the format check below.
                    String finalUrl = connection.getURL().toString();
                    if (TextUtils.isEmpty(finalUrl)) {
                        videoInfoListener.onBaseVideoInfoFailed(new VideoDownloadException("FinalUrl is null"));
                        HttpUtils.closeConnection(connection);
                        return;
                    }
                    videoTask.setFinalUrl(finalUrl);
                    String contentType = connection.getContentType();
                    // A final URL that contains m3u8 anywhere, or a content type DownloadUtils
                    // recognises as M3U8, hands the task to parseM3U8Info with the same headers
                    // and listener, and this method reports nothing further on that path.
                    if (finalUrl.contains("m3u8") || VideoDownloadUtils.isM3U8Mimetype(contentType)) {
                        videoTask.setMimeType("m3u8");
                        parser.parseM3U8Info(videoTask, headers, videoInfoListener);
                        return;
                    }
                    // For any other file the size comes from fetchContentLength with false passed
                    // through, and a result of -1 fails the probe as an unknown length.
                    long videoSize = parser.fetchContentLength(videoTask, headers, connection, false);
                    if (videoSize == -1) {
                        videoInfoListener.onBaseVideoInfoFailed(new VideoDownloadException("File Length Cannot be fetched"));
                        HttpUtils.closeConnection(connection);
                        return;
                    }
                    videoTask.setTotalSize(videoSize);
                    // By the time the listener receives the task it carries the final URL, the
                    // total size and, if the download worked, the cover path.
                    videoInfoListener.onBaseVideoInfoSuccess(videoTask);
                    return;
                } catch (Exception e) {
                    // Anything else thrown during the probe, including from the cover download or
                    // fetchContentLength, reaches the listener as the raw exception rather than a
                    // VideoDownloadException.
                    videoInfoListener.onBaseVideoInfoFailed(e);
                    return;
                } finally {
                    HttpUtils.closeConnection(connection);
                }
        }
    }

    /**
     * The job number comes last; owner through third must match the order and types the chosen
     * case casts them to, since nothing is checked here.
     */
    public j_2(Object owner, Object first, Object second, Object third, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
