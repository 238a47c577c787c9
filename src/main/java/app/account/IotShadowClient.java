/*
 * Wraps an AWSIotDataClient built from the temporary credentials in UserSession and a region, and
 * runs device-shadow reads and updates on ThreadPoolManager workers. Both operations first check
 * UserSession.isAuthValid(). When that is false, they request authorization, rebuild the data
 * client with initClient, and only then submit the work item. Results reach callers on the main
 * thread through mainHandler, which handleDeviceList uses to post FailureCallbackTask or
 * ListSuccessTask.
 */
package app.account;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.f0_2;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.iotdata.AWSIotDataClient;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.ObtainAuthResult;
import com.xsense.security.R;

import java.util.List;

import app.alarm3.AccountDataStore;
import app.config.AppConfig;
import app.mvp.ResultCallback;
import app.log.AppLog;
import app.device.mqtt.ReportedJsonParser;
import app.net.UserSession;
import app.util.CheckUtils;
import app.util.NetworkUtils;
import app.util.SslUtils;
import app.util.ThreadPoolManager;

public final class IotShadowClient {

    // -------------------- Log 标签常量 --------------------
    private static final String DEVICE_SIZE_LOG = "获取 设备结果信息: ";

    // -------------------- 成员变量 --------------------
    public AWSIotDataClient iotDataClient;
    /**
     * Region name passed to Region.getRegion. initClient replaces an empty value with us-east-1
     * and stores it, so later rebuilds reuse that value.
     */
    public String region;
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
     * posts it.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    // -------------------- 构造函数 --------------------
    public IotShadowClient(String region) {
        // region must be assigned before initClient, which reads it. The data client therefore
        // starts with whatever credentials UserSession holds at construction.
        this.region = region;
        initClient();
    }

    public static IotShadowClient newClient() {
        HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
        // With no current house the region is "", and initClient then falls back to us-east-1.
        String region = (house != null) ? house.getMqttRegion() : "";
        return new IotShadowClient(region);
    }

    public static IotShadowClient newClient(String region) {
        return new IotShadowClient(region);
    }

    // -------------------- 核心方法 --------------------
    /**
     * 处理设备列表
     */
    public final void handleDeviceList(String jsonResult, ResultCallback callback) {
        AppLog.d(DEVICE_SIZE_LOG + jsonResult);
        List<DeviceBean> deviceList = ReportedJsonParser.parseJson(jsonResult);

        // A null or empty parse result is reported as FailureCallbackTask code 10; a non-empty
        // list goes to ListSuccessTask with code 2. Both are posted to the main thread.
        if (CheckUtils.isEmpty(deviceList)) {
            mainHandler.post(new FailureCallbackTask(callback, 10));
        } else {
            mainHandler.post(new ListSuccessTask(callback, deviceList, 2));
        }
    }

    /**
     * 初始化 AWS IoT 客户端
     */
    public final void initClient() {
        // Reads UserSession's current key id, secret and session token on every call, so calling
        // this again after new authorization replaces the client with fresh credentials.
        BasicSessionCredentials credentials = new BasicSessionCredentials(
                UserSession.accessKeyId,
                UserSession.secretAccessKey,
                UserSession.sessionToken
        );

        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setTrustManager(SslUtils.getTrustManager());
        iotDataClient = new AWSIotDataClient(credentials, clientConfiguration);

        // An empty region falls back to the name of US_EAST_1, and the field keeps that value.
        if (CheckUtils.isEmpty(region)) {
            region = Regions.US_EAST_1.getName();
        }

        iotDataClient.setRegion(Region.getRegion(region));
        if (AppConfig.cloudUrl != null) {
            iotDataClient.setEndpoint(AppConfig.cloudUrl);
        }
    }

    /**
     * 获取设备影子
     */
    public void getThingShadow(String thingName, String shadowName, ResultCallback callback) {
        // With a null callback there is nowhere to report, so no request is made at all.
        if (callback == null) return;

        if (!NetworkUtils.isNetworkConnected()) {
            // Without a network connection, hint_network_error and the callback go to a_2.r and
            // nothing is queued.
            com.google.android.gms.internal.measurement.a_2.r(R.string.hint_network_error, callback);
            return;
        }

        if (UserSession.isAuthValid()) {
            ThreadPoolManager.getInstance().executeTask(
                    new androidx.media3.exoplayer.source.j_2(this, thingName, shadowName, callback, 2)
            );
        } else {
            UserSession.obtainAuth(new ResultCallback<ObtainAuthResult>() {
                @Override
                public void onSuccess(ObtainAuthResult result) {
                    // initClient must run before the task is queued so that the read uses the
                    // credentials just obtained rather than the old ones.
                    initClient();
                    ThreadPoolManager.getInstance().executeTask(
                            new androidx.media3.exoplayer.source.j_2(IotShadowClient.this, thingName, shadowName, callback, 2)
                    );
                }
                @Override
                public void onFailure(String error) {
                    // The authorization error text is passed on with a Chinese prefix.
                    callback.onFailure("获取授权信息失败: " + error);
                }
            });
        }
    }

    /**
     * 更新设备影子
     */
    public void updateThingShadow(String thingName, String shadowName, UpdateDeviceInfo updateState, ResultCallback<String> callback) {
        // Unlike getThingShadow, this method makes no network check or null-callback check before
        // queuing. The callback may be null, and the auth-failure branch checks for that.
        if (UserSession.isAuthValid()) {
            ThreadPoolManager.getInstance().executeTask(
                    new f0_2(this, thingName, shadowName, updateState, callback, 3)
            );
        } else {
            UserSession.obtainAuth(new ResultCallback<ObtainAuthResult>() {
                @Override
                public void onSuccess(ObtainAuthResult result) {
                    // The client is rebuilt first so the update goes out with the new credentials.
                    initClient();
                    ThreadPoolManager.getInstance().executeTask(
                            new f0_2(IotShadowClient.this, thingName, shadowName, updateState, callback, 3)
                    );
                }
                @Override
                public void onFailure(String error) {
                    if (callback != null) {
                        com.google.android.gms.internal.measurement.a_2.r(R.string.sever_connection_error, callback);
                    }
                }
            });
        }
    }
}
