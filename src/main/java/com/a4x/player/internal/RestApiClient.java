/*
 * Sends JSON POST requests to a backend node for live-stream event reports, WebRTC ticket lookup,
 * device status and rotation-point storage, and runs a periodic keep-alive. Each request method
 * builds a JSONObject that starts with the shared app, countryNo and language fields from
 * ServiceContext's AppInfo. Every request then goes through httpRequest, which prefixes the node
 * URL, sets the token as the Authorization header and enqueues the call asynchronously on one
 * shared OkHttpClient. Replies come back on OkHttp's threads through HttpCallback as a result code
 * and raw body; getDeviceInfo wraps its listener in DeviceInfoCallback to parse that body.
 * requestStartTime is written when a ticket or keep-alive request is sent, and the client's event
 * listener reads it to time connection setup.
 */
package com.a4x.player.internal;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.Objects;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import media.player.bridge.BooleanHolder;
import media.player.bridge.ReportListener;
import media.player.bridge.ServiceContext;

import app.rtc.signal.PresetCoordinate;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class RestApiClient {
    /**
     * Stays null until constructConsistentConnection runs; once set, it also stops a second
     * scheduler from being created.
     */
    public ScheduledExecutorService keepAliveScheduler;
    /**
     * Lazily created process-wide client; only instance() assigns it.
     */
    public static volatile RestApiClient sharedInstance = null;
    public OkHttpClient httpClient;
    /**
     * Wall-clock milliseconds recorded around the ticket and keep-alive requests; it is the
     * baseline for connectElapsed.
     */
    public long requestStartTime;
    /**
     * Milliseconds from the latest requestStartTime to OkHttp's connectEnd event; for example, a
     * start at 1000 and connectEnd at 1250 gives 250.
     */
    public long connectElapsed;

    /**
     * Creates the client under the class lock only when none exists; the second null check stops
     * two threads that both saw null from building two clients.
     */
    public static RestApiClient instance() {
        if (sharedInstance == null) {
            synchronized (RestApiClient.class) {
                if (sharedInstance == null) {
                    sharedInstance = new RestApiClient();
                }
            }
        }
        return sharedInstance;
    }

    public RestApiClient() {
        OkHttpClient okHttpClient = new OkHttpClient();
        // newBuilder keeps the base client's pool and dispatcher and adds a connect-timing
        // listener, so every call made through httpClient is timed.
        httpClient = okHttpClient.newBuilder()
                .eventListener(new EventListener() {
                    @Override
                    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol) {
                        super.connectEnd(call, inetSocketAddress, proxy, protocol);
                        // connectEnd fires only when OkHttp opens a new connection, not when it
                        // reuses a pooled one. The result is measured against whichever request
                        // last wrote requestStartTime.
                        connectElapsed = System.currentTimeMillis() - requestStartTime;
                        AppLog.d("RestApiClient", "connectEnd, elapse:" + connectElapsed);
                    }
                })
                .build();
    }

    /**
     * Maps the event name to a report path and posts the report with no listener, so the reply is
     * only logged. Any name not in the switch goes to the preconnect path.
     */
    public static void reportToCloud(final ReportListener.ReportData reportData) {
        String path;
        switch (reportData.eventName) {
            case "dataChannelSuccess":
                path = "/report/live/dataChannelSuccess";
                break;
            case "dataChannelSend":
                path = "/report/live/dataChannelSend";
                break;
            case "getWebRtcTicket":
                path = "/report/live/getWebRtcTicket";
                break;
            case "livep2pConnected":
                path = "/report/live/livep2pConnected";
                break;
            case "liveSendOffer":
                path = "/report/live/liveSendOffer";
                break;
            case "liveStart":
                path = "/report/live/liveStart";
                break;
            case "liveSuccess":
                path = "/report/live/p2pLiveSuccess";
                break;
            case "liveWebsocketStart":
                path = "/report/live/liveWebsocketStart";
                break;
            case "liveWebsocketConnected":
                path = "/report/live/liveWebsocketConnected";
                break;
            case "liveFail":
                path = "/report/live/liveFail";
                break;
            case "liveStop":
                path = "/report/live/liveStop";
                break;
            default:
                path = "/report/live/preconnect";
                break;
        }

        ServiceContext.AppInfo appInfo = ServiceContext.instance().getAppInfo();
        JSONObject obj = new JSONObject();
        // A JSONException only prints its stack trace; the fields put before it are still sent.
        try {
            obj.put("app", appInfo.toJson());
            obj.put("countryNo", appInfo.remark);
            obj.put("language", appInfo.language);
            obj.put("serialNumber", reportData.serialNumber);
            obj.put("liveId", reportData.liveId);
            obj.put("clickId", reportData.clickId);
            obj.put("userId", reportData.userId);
            obj.put("cmd", reportData.cmd);
            obj.put("connectLog", reportData.connectLog);
            obj.put("errorMsg", reportData.errorMsg);
            obj.put("waitTime", reportData.waitTime);
            obj.put("p2pConnectionType", reportData.p2pConnectionType);
            obj.put("streamProtocol", reportData.streamProtocol);
            obj.put("downloadSpeeds", reportData.downloadSpeeds);
            obj.put("devState", reportData.devState);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        final String jsonBody = obj.toString();
        instance().httpRequest(path, jsonBody, null);
        AppLog.d("RestApiClient", "======report, url=" + path + ", body=" + jsonBody);
    }

    /**
     * Returns true when this app's own process entry is neither foreground nor visible importance,
     * or when the keyguard restricts input, which covers a locked screen. Returns false when no
     * running process has the package name.
     */
    public static boolean isBackground() {
        Context context = ServiceContext.instance().getContext();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (TextUtils.equals(appProcess.processName, context.getPackageName())) {
                int importance = appProcess.importance;
                boolean isBackground = importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
                boolean isLockScreen = keyguardManager.inKeyguardRestrictedInputMode();
                return isBackground || isLockScreen;
            }
        }
        return false;
    }

    /**
     * Starts the keep-alive at most once: the first run happens immediately (delay 0), then one
     * every 30,000 ms.
     */
    public void constructConsistentConnection() {
        if (keepAliveScheduler != null) {
            return;
        }
        // Keep-alive request every 30 seconds while the app is in the foreground
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // A background tick sends nothing, but the schedule keeps running and the next
                // tick checks again.
                if (isBackground()) {
                    return;
                }
                // httpRequest only enqueues, so the timestamp below is set just before the call is
                // queued.
                requestStartTime = System.currentTimeMillis();
                instance().httpRequest("/report/live/keepalive", "{\"key\":\"val\"}", null);
            }
        };
        // A single thread means ticks never overlap; a slow tick only delays the next one.
        keepAliveScheduler = Executors.newSingleThreadScheduledExecutor();
        keepAliveScheduler.scheduleAtFixedRate(task, 0, 1000 * 30, TimeUnit.MILLISECONDS);
    }

    /**
     * Must follow constructConsistentConnection, because the field is null until then. shutdown
     * stops future ticks but leaves the field set, so a later constructConsistentConnection
     * returns early.
     */
    public void destroyConnection() {
        keepAliveScheduler.shutdown();
    }

    /**
     * verifyDormancyStatus is left out of the body when the holder is null. The timestamp is set
     * just before sending, so connectElapsed times this request's connection.
     */
    public void getWebRTCTicket(String serialNumber, BooleanHolder verifyDormancyStatus, StringResponseListener listener) {
        JSONObject obj = new JSONObject();
        ServiceContext.AppInfo appInfo = ServiceContext.instance().getAppInfo();
        try {
            obj.put("app", appInfo.toJson());
            obj.put("countryNo", appInfo.remark);
            obj.put("language", appInfo.language);
            obj.put("serialNumber", serialNumber);
            if (verifyDormancyStatus != null) {
                obj.put("verifyDormancyStatus", verifyDormancyStatus.value);
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        final String jsonBody = obj.toString();
        AppLog.d("RestApiClient", "getWebRtcTicket, body=" + jsonBody);
        requestStartTime = System.currentTimeMillis();
        httpRequest("/device/getWebrtcTicket", jsonBody, listener);
    }

    /**
     * Sends voiceReminder as false. DeviceInfoCallback turns the raw reply into a DeviceInfo2
     * before the listener sees it.
     */
    public void getDeviceInfo(String serialNumber, DeviceInfoListener listener) {
        JSONObject obj = new JSONObject();
        ServiceContext.AppInfo appInfo = ServiceContext.instance().getAppInfo();
        try {
            obj.put("app", appInfo.toJson());
            obj.put("countryNo", appInfo.remark);
            obj.put("language", appInfo.language);
            obj.put("serialNumber", serialNumber);
            obj.put("voiceReminder", false);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        DeviceInfoCallback callback = new DeviceInfoCallback(listener);
        httpRequest("/device/selectsingledevice", obj.toString(), callback);
    }

    /**
     * Throws NullPointerException when coordinate is null, before any body is built.
     */
    public void addPresetCoordinate(PresetCoordinate coordinate, StringResponseListener listener) {
        Objects.requireNonNull(coordinate);
        final String serialNumber = coordinate.getSerialNumber();
        AppLog.d("RestApiClient", "addPresetCoordinate, serialNumber=" + serialNumber);
        ServiceContext.AppInfo appInfo = ServiceContext.instance().getAppInfo();
        JSONObject obj = new JSONObject();
        try {
            obj.put("app", appInfo.toJson());
            obj.put("countryNo", appInfo.remark);
            obj.put("language", appInfo.language);
            obj.put("serialNumber", serialNumber);
            obj.put("rotationPointName", coordinate.getRotationPointName());
            obj.put("coordinate", coordinate.getCoordinate());
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        httpRequest("/device/saveRotationPoint", obj.toString(), listener);
    }

    /**
     * The listener gets the server's raw JSON text, or the exception message on a transport
     * failure.
     */
    public void getPresetCoordinate(String serialNumber, StringResponseListener listener) {
        AppLog.d("RestApiClient", "getPresetCoordinate, serialNumber=" + serialNumber);
        ServiceContext.AppInfo appInfo = ServiceContext.instance().getAppInfo();
        JSONObject obj = new JSONObject();
        try {
            obj.put("app", appInfo.toJson());
            obj.put("countryNo", appInfo.remark);
            obj.put("language", appInfo.language);
            obj.put("voiceReminder", false);
            obj.put("serialNumber", serialNumber);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        httpRequest("/device/getRotationPoints", obj.toString(), listener);
    }

    /**
     * presetCoordinateNum is sent as the pointId field.
     */
    public void delPresetCoordinate(String serialNumber, int presetCoordinateNum, StringResponseListener listener) {
        AppLog.d("RestApiClient", "delPresetCoordinate, serialNumber=" + serialNumber);
        ServiceContext.AppInfo appInfo = ServiceContext.instance().getAppInfo();
        JSONObject obj = new JSONObject();
        try {
            obj.put("app", appInfo.toJson());
            obj.put("countryNo", appInfo.remark);
            obj.put("language", appInfo.language);
            obj.put("voiceReminder", false);
            obj.put("serialNumber", serialNumber);
            obj.put("pointId", presetCoordinateNum);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        httpRequest("/device/deleteRotationPoint", obj.toString(), listener);
    }

    /**
     * The URL is plain concatenation of the node URL and the suffix. When the token is null the
     * method returns without sending and the listener is never called, so a caller waiting for a
     * reply gets none.
     */
    public void httpRequest(String urlSuffix, String jsonBody, StringResponseListener onResponseListener) {
        RequestBody body = new JsonRequestBody(urlSuffix, jsonBody);
        String url = ServiceContext.instance().nodeUrl() + urlSuffix;
        String token = ServiceContext.instance().token();
        if (token == null) {
            return;
        }
        AppLog.d("RestApiClient", "httpRequest, url=" + url);
        Request request = new Request.Builder()
                .url(url)
                .header("Authorization", token)
                .post(body)
                .build();
        // The call runs asynchronously; HttpCallback delivers the outcome on an OkHttp worker
        // thread, not the caller's thread.
        httpClient.newCall(request).enqueue(new HttpCallback(onResponseListener));
    }

    /**
     * result is 0 for any completed HTTP exchange, whatever its status code, and -1 for a
     * transport failure; data is then the body or the exception message.
     */
    public interface StringResponseListener {
        void onResponse(int result, String data);
    }

    /**
     * data is null whenever result is non-zero.
     */
    public interface DeviceInfoListener {
        void onResponse(int result, DeviceInfo2 data);
    }

    /**
     * Fields stay 0 for any value that was not parsed from the reply.
     */
    public static final class DeviceInfo2 {
        public int awake;
        public int online;
        public int deviceStatus;
    }
}
