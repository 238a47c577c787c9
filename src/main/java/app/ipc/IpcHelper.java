/*
 * Wraps the camera cloud requests and the A4x SDK setup used by the rest of the app. Each account
 * request builds an ordered parameter map and passes it to RequestSigner.handleRequestHeader with
 * an operation code. It posts the result with the account token through the IPC Retrofit client on
 * an I/O thread and answers a ResultCallback on the main thread. initA4xSdk picks an AddxNode,
 * starts the SDK, then loads the device list; on some failure codes it clears the stored per-user
 * settings and registers again. Device and video queries go to DeviceClientImpl, and stored
 * settings are keyed per user through getSPKey.
 */
package app.ipc;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.account.AccountManager;
import app.alarm3.AccountDataStore;
import app.alarm3.RequestSigner;
import app.cache2.DeviceClientImpl;
import app.cache2.SimpleCallback;
import app.cache2.VideoFilter;
import app.automation.geofence.MultiCallback;
import app.devices.NullDeviceCallback;
import app.ipc.callback.IpcDeleteCallback;
import app.log.AppLog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.mvp.FinishWithResultListener;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.IpcApi;
import io.reactivex.schedulers.Schedulers;
import app.util.AppState;
import app.util.NetworkUtils;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import app.util.ThreadPoolManager;

import com.ai.addx.model.RecordBean;
import com.ai.addx.model.response.LibraryStatusResponse;
import com.ai.addxbase.A4xContext;
import com.ai.addxbase.AddxNode;
import com.ai.addxsettings.ADDXSettings;
import com.evvera.iot.bean.event.IpcAddXInitEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.QueryIpcFreeTrialStatusResult;
import com.evvera.iot.bean.result.QueryIpcServiceResult;
import com.evvera.iot.callback.IQueryVideoCallBack;
import com.evvera.iot.module.ipc.bean.IpcThumbnailBean;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public final class IpcHelper {
    /**
     * Sets item type 2 on the bean, changing it in place and also returning it. When a camera in
     * AccountDataStore's list has a serial number equal to this bean's station id, it also copies
     * that camera's battery level, signal bars and charging flag and sets needMotion. With no
     * match, only the item type changes.
     */
    public static DeviceBean convertIpc(DeviceBean ipc, String needMotion) {
        ipc.setItemType(2);
        List<com.ai.addx.model.DeviceBean> ipcList = AccountDataStore.getInstance().getIpcList();
        for (int i = 0; i < ipcList.size(); i++) {
            if (TextUtils.equals(ipc.getStationId(), ipcList.get(i).getSerialNumber())) {
                ipc.setBatInfo(ipcList.get(i).getBatteryLevel() + "");
                // With 4 levels, calculateSignalLevel turns the RSSI into a bar count from 0 to 3,
                // which is stored as text.
                ipc.setRfLevel(WifiManager.calculateSignalLevel(ipcList.get(i).getSignalStrength(), 4) + "");
                ipc.setIsCharging(ipcList.get(i).getIsCharging());
                ipc.setNeedMotion(ResourceUtils.parseInt(needMotion));
                // The loop stops at the first match, so any later camera with the same serial
                // number is ignored.
                break;
            }
        }
        return ipc;
    }

    /**
     * 创建摄像机
     */
    public static void createIpc(String houseId,
                          String ipcBaseStationId,
                          String ipcSerialNumber,
                          String ipcName,
                          String roomName,
                          String category,
                          final ResultCallback<Object> callback) {
        // When offline, the call hands the network-error string resource and the callback to a_2.r
        // and returns without sending anything.
        if (!NetworkUtils.isNetworkConnected()) {
            com.google.android.gms.internal.measurement.a_2.r(R.string.hint_network_error, callback);
            return;
        }
        String token = AccountManager.getInstance().getToken();

        // LinkedHashMap keeps insertion order, so the parameters reach the signer in the order
        // they are put here.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("houseId", houseId);
        params.put("ipcId", ipcBaseStationId);
        params.put("ipcSn", ipcSerialNumber);
        params.put("ipcName", ipcName);
        params.put("roomName", roomName);
        params.put("category", category);

        // Signs the parameters with operation code C20101 and passes the result to a_2.j; the
        // resulting string is logged and then sent as the JSON body.
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(params, "C20101"));
        com.google.android.gms.internal.measurement.a_2.C("IPC TIP: 创建摄像头 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        // The request runs on the I/O scheduler and is observed on the main thread, so the
        // callback runs on the main thread.
        RetrofitManager.getRetrofitIPC()
                .create(IpcApi.class)
                .createIpc(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectResult -> {
                    // A null result is reported with the fixed text for -9998. A code other than "200" is
                    // reported with code and message joined with no gap: code 5 with msg "x" gives
                    // "service error:5x".
                    if (objectResult == null) {
                        callback.onFailure("网络失败状态码: -9998");
                        return;
                    }
                    if ("200".equals(objectResult.getReCode())) {
                        callback.onSuccess(objectResult);
                    } else {
                        callback.onFailure("service error:" + objectResult.getReCode() + objectResult.getReMsg());
                    }
                }, throwable -> {
                    // Errors from the request stream land here and report the throwable's
                    // localized message.
                    callback.onFailure("网络异常：" + throwable.getLocalizedMessage());
                });
    }

    /**
     * 更新摄像机详细信息
     */
    public static void updateIpcInfo(String houseId,
                                     String ipcBaseStationId,
                                     String ipcSerialNumber,
                                     String category,
                                     String ipcName,
                                     String roomName,
                                     String mcuNumber,
                                     final ResultCallback<Object> callback) {
        if (!NetworkUtils.isNetworkConnected()) {
            com.google.android.gms.internal.measurement.a_2.r(R.string.hint_network_error, callback);
            return;
        }

        String token = AccountManager.getInstance().getToken();

        // This follows the same flow as createIpc, but uses operation code C20103 and adds the
        // mcuNumber parameter.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("houseId", houseId);
        params.put("ipcId", ipcBaseStationId);
        params.put("ipcSn", ipcSerialNumber);
        params.put("category", category);
        params.put("ipcName", ipcName);
        params.put("roomName", roomName);
        params.put("mcuNumber", mcuNumber);

        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(params, "C20103"));
        com.google.android.gms.internal.measurement.a_2.C("IPC TIP: 更新摄像头详情 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        RetrofitManager.getRetrofitIPC()
                .create(IpcApi.class)
                .updateIpcInfo(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectResult -> {
                    if (objectResult == null) {
                        callback.onFailure("网络失败状态码: -9998");
                        return;
                    }
                    if ("200".equals(objectResult.getReCode())) {
                        callback.onSuccess(objectResult);
                    } else {
                        callback.onFailure("service error:" + objectResult.getReCode() + objectResult.getReMsg());
                    }
                }, throwable -> {
                    callback.onFailure("网络异常：" + throwable.getLocalizedMessage());
                });
    }

    /**
     * 注册摄像机
     */
    public static void registerIpc(Context context, final String language, final ResultCallback<String> callback) {
        // Unlike the other requests, this one makes no connectivity check first, so an offline
        // call reaches the error handler below.
        String token = AccountManager.getInstance().getToken();
        // nodeType defaults to US. With a current house, a region code longer than two characters
        // is cut to its first two letters in upper case, so "eu-west" becomes "EU"; a shorter code
        // keeps US. Without a house, a non-empty language argument replaces US as given.
        String nodeType = "US";
        if (AccountDataStore.getInstance().getCurrentHouse() != null) {
            String regionCode = AccountDataStore.getInstance().getCurrentHouseRegion();
            if (!TextUtils.isEmpty(regionCode) && regionCode.length() > 2) {
                nodeType = regionCode.substring(0, 2).toUpperCase();
            }
        } else {
            if (!TextUtils.isEmpty(language)) {
                nodeType = language;
            }
        }
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("userName", AccountManager.getInstance().getAccountInfo().getUserLoginId());
        params.put("nodeType", nodeType);
        // The language sent is the app-wide default, not the language argument, which only feeds
        // nodeType.
        params.put("language", AppState.defaultLanguage);

        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(params, "C10101"));
        com.google.android.gms.internal.measurement.a_2.C("IPC TIP: 注册ipc json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        RetrofitManager.getRetrofitIPC()
                .create(IpcApi.class)
                .registerIpc(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDispatcher(context, callback, 0), throwable -> {
                    callback.onFailure(ErrorCodeHelper.getNetworkErrorString(throwable));
                });
    }

    /**
     * 摄像机试用状态查询
     */
    public static void queryFreeTrialStatus(final ResultCallback<QueryIpcFreeTrialStatusResult> callback) {
        if (!NetworkUtils.isNetworkConnected()) {
            com.google.android.gms.internal.measurement.a_2.r(R.string.hint_network_error, callback);
            return;
        }
        String token = AccountManager.getInstance().getToken();
        // nodeType comes from the current house's region as in registerIpc, but with no house it
        // always stays US.
        String nodeType = "US";
        if (AccountDataStore.getInstance().getCurrentHouse() != null) {
            String regionCode = AccountDataStore.getInstance().getCurrentHouseRegion();
            if (!TextUtils.isEmpty(regionCode) && regionCode.length() > 2) {
                nodeType = regionCode.substring(0, 2).toUpperCase();
            }
        }
        Map<String, Object> params = new LinkedHashMap<>();
        // The request is keyed by the user id code rather than the login id that registerIpc
        // sends, and it is signed as C40201.
        params.put("userId", AccountManager.getInstance().getAccountInfo().getUserIdCode());
        params.put("nodeType", nodeType);

        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(params, "C40201"));
        com.google.android.gms.internal.measurement.a_2.C("IPC TIP: 试用状态查询 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        RetrofitManager.getRetrofitIPC()
                .create(IpcApi.class)
                .queryIpcFreeTrialStatus(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectResult -> {
                    if (objectResult == null) {
                        callback.onFailure("网络失败状态码: -9998");
                        return;
                    }
                    if ("200".equals(objectResult.getReCode())) {
                        callback.onSuccess(objectResult.getReData());
                    } else {
                        callback.onFailure("service error:" + objectResult.getReCode() + objectResult.getReMsg());
                    }
                }, throwable -> {
                    callback.onFailure("网络异常：" + throwable.getLocalizedMessage());
                });
    }

    /**
     * 摄像机服务列表
     */
    public static void queryServiceListInfo(final ResultCallback<QueryIpcServiceResult> callback) {
        if (!NetworkUtils.isNetworkConnected()) {
            com.google.android.gms.internal.measurement.a_2.r(R.string.hint_network_error, callback);
            return;
        }
        String token = AccountManager.getInstance().getToken();
        AppLog.d("测试用户数据 查询摄像头dCode: " + AccountManager.getInstance().getAccountInfo().getUserIdCode());

        Map<String, Object> params = new LinkedHashMap<>();
        // Signed as operation C40101 with the user id code as the only parameter.
        params.put("userId", AccountManager.getInstance().getAccountInfo().getUserIdCode());

        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(params, "C40101"));
        com.google.android.gms.internal.measurement.a_2.C("摄像头套餐订单 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        RetrofitManager.getRetrofitIPC()
                .create(IpcApi.class)
                .queryIpcServiceList(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectResult -> {
                    if (objectResult == null) {
                        callback.onFailure("网络失败状态码: -9998");
                        return;
                    }
                    if ("200".equals(objectResult.getReCode())) {
                        // Unlike the other calls, a success code with null data counts as a
                        // failure, so onSuccess only ever receives a result that carries data.
                        if (objectResult.getReData() == null) {
                            callback.onFailure("服务器返回{null}");
                        } else {
                            callback.onSuccess(objectResult.getReData());
                        }
                    } else {
                        callback.onFailure("service error:" + objectResult.getReCode() + objectResult.getReMsg());
                    }
                }, throwable -> {
                    callback.onFailure("网络异常：" + throwable.getLocalizedMessage());
                });
    }

    /**
     * Blanks the six per-user SDK settings and then releases the SDK. The keys are built from the
     * current login id, so only values saved for that user are cleared.
     */
    public static void releaseSdk() {
        PreferenceStore.getInstance().put(getSPKey("ipc_tenantId"), "");
        PreferenceStore.getInstance().put(getSPKey("ipc_language"), "");
        PreferenceStore.getInstance().put(getSPKey("ipc_countryNo"), "");
        PreferenceStore.getInstance().put(getSPKey("ipc_token"), "");
        PreferenceStore.getInstance().put(getSPKey("ipc_serverType"), "");
        PreferenceStore.getInstance().put(getSPKey("ipc_nodeType"), "");
        A4xContext.getInstance().releaseA4xSdk();
    }

    /**
     * serverType PROD selects a production node, and any other value selects a STRAGE node. Within
     * each, CN and US map to their own nodes and every other nodeType, including null, maps to EU.
     * For example, serverType "TEST" with nodeType "JP" gives STRAGE_NODE_EU.
     */
    public static void initA4xSdk(Context context, String tenantId,
                           String countryNo,
                           String serverType,
                           String nodeType,
                           String token,
                           final ResultCallback<String> callback) {
        AddxNode addxNode;
        if (TextUtils.equals(serverType, "PROD")) {
            if (TextUtils.equals(nodeType, "CN")) {
                addxNode = AddxNode.PROD_NODE_CN;
            } else if (TextUtils.equals(nodeType, "US")) {
                addxNode = AddxNode.PROD_NODE_US;
            } else {
                addxNode = AddxNode.PROD_NODE_EU;
            }
        } else {
            if (TextUtils.equals(nodeType, "CN")) {
                addxNode = AddxNode.STRAGE_NODE_CN;
            } else if (TextUtils.equals(nodeType, "US")) {
                addxNode = AddxNode.STRAGE_NODE_US;
            } else {
                addxNode = AddxNode.STRAGE_NODE_EU;
            }
        }
        AppLog.d("IPC TIP: initA4xSdk tenantId:" + tenantId + "  language:" + AppState.defaultLanguage + "  countryNo:" + countryNo + "  serverType:" + serverType + "  nodeType:" + nodeType);
        // The SDK gets AppState.defaultLanguage; the stored ipc_language setting is not read here.
        A4xContext.getInstance().initA4xSdk(context, tenantId, AppState.defaultLanguage, countryNo, addxNode, token, new SimpleCallback() {
            @Override
            public void success() {
                AppLog.d("IPC TIP: sdk init success");
                // The facade is flagged as initialised before the device list load starts, so the
                // flag stays set even if that load fails.
                IpcDeviceFacade.getInstance().setInit(true);
                ADDXSettings.setCallBack(new IpcDeleteCallback());
                // Both outcomes of the device list load call callback.onSuccess with the returned
                // text and post an IpcAddXInitEvent. The caller therefore hears that init finished
                // whichever way the list query went.
                IpcHelper.getIpcDevice(context, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String t) {
                        callback.onSuccess(t);
                        EventBus.getDefault().post(new IpcAddXInitEvent());
                    }

                    @Override
                    public void onFailure(String t) {
                        callback.onSuccess(t);
                        EventBus.getDefault().post(new IpcAddXInitEvent());
                    }
                });
            }

            @Override
            public void fail(int i, String s) {
                AppLog.d("IPC TIP: sdk init failed : " + i + "  " + s);
                // Codes 0, -1 and -2 clear the same six settings as releaseSdk, without releasing
                // the SDK. They then start a fresh registration with an empty language, so
                // nodeType comes from the current house or stays US; that registration's outcome
                // goes straight to the caller. Any other code fails with the
                // toast_not_disturb_fail string.
                if (i == 0 || i == -1 || i == -2) {
                    PreferenceStore.getInstance().put(getSPKey("ipc_tenantId"), "");
                    PreferenceStore.getInstance().put(getSPKey("ipc_language"), "");
                    PreferenceStore.getInstance().put(getSPKey("ipc_countryNo"), "");
                    PreferenceStore.getInstance().put(getSPKey("ipc_token"), "");
                    PreferenceStore.getInstance().put(getSPKey("ipc_serverType"), "");
                    PreferenceStore.getInstance().put(getSPKey("ipc_nodeType"), "");
                    registerIpc(context, "", new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String t) {
                            callback.onSuccess(t);
                        }

                        @Override
                        public void onFailure(String message) {
                            callback.onFailure(message);
                        }
                    });
                } else {
                    callback.onFailure(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
                }
            }
        });
    }

    public static void getIpcDevice(Context context, ResultCallback<String> callback) {
        // The list query is asynchronous; NullDeviceCallback, built with the callback, the context
        // and mode 2, delivers its outcome.
        DeviceClientImpl.getInstance().queryDeviceListAsync(new NullDeviceCallback(callback, context, 2));
    }

    public static void queryMotionIpc(String serialNumber, FinishWithResultListener<String> listener) {
        // If starting the config query throws, the listener gets "0" at once. Otherwise
        // MultiCallback in mode 3 delivers the result.
        try {
            DeviceClientImpl.getInstance().queryDeviceConfigAsync(serialNumber, new MultiCallback(listener, 3));
        } catch (Exception e) {
            listener.onFinish("0");
        }
    }

    public static void queryVideoList(String serialNumber,
                                      long beginTime,
                                      long endTime,
                                      int startIndex,
                                      int endIndex,
                                      List<String> ids,
                                      ArrayList<String> tags,
                                      boolean isLocked,
                                      final IQueryVideoCallBack<List<RecordBean>> listCallBack) {
        // The filter holds the time range and index window and narrows by serial numbers, tags and
        // the marked flag. The serialNumber argument is not part of the filter; it only goes to
        // the result callback.
        VideoFilter videoFilter = new VideoFilter.Builder(beginTime, endTime)
                .withVideoIndex(startIndex, endIndex)
                .filterWithSerialNumber(ids)
                .filterVideoTags(tags)
                .filterMarkedVideo(isLocked)
                .build();
        DeviceClientImpl.getInstance().queryVideoList(videoFilter, new VideoQueryResultAdapter(listCallBack, serialNumber, 0));
    }

    public static void queryVideoStateWithTime(String serialNumber, VideoFilter filter, final IQueryVideoCallBack<LibraryStatusResponse.LibraryStatusData> callBack) {
        // The caller builds the filter here. VideoQueryResultAdapter runs in mode 1 for this
        // status query, against mode 0 for the list query above.
        DeviceClientImpl.getInstance().queryVideoStateWithTime(filter, new VideoQueryResultAdapter(callBack, serialNumber, 1));
    }

    public static void getVideoDetailInfo(String videoIdCode, ResultCallback<RecordBean> callback) {
        // MultiCallback in mode 4 passes the detail result to the callback.
        DeviceClientImpl.getInstance().getVideoDetailInfo(videoIdCode, new MultiCallback(callback, 4));
    }

    public static void updateThumbImageSource(final DeviceBean ipcBean, final FinishWithResultListener<IpcThumbnailBean> listener) {
        // A Handler bound to the main looper is passed into the pooled task along with the bean
        // and the listener.
        final Handler handler = new Handler(Looper.getMainLooper());
        ThreadPoolManager.getInstance().executeTask(new androidx.media3.common.util.d_2(ipcBean, handler, listener, 8));
    }

    public static DeviceBean convertIpc(BaseStationBean ipc, String needMotion) {
        // The copying matches the DeviceBean overload, but it works on the DeviceBean returned by
        // DeviceBean.convertDevice.
        DeviceBean ipcDevice = DeviceBean.convertDevice(ipc);
        ipcDevice.setItemType(2);
        List<com.ai.addx.model.DeviceBean> ipcList = AccountDataStore.getInstance().getIpcList();
        for (int i = 0; i < ipcList.size(); i++) {
            if (TextUtils.equals(ipcDevice.getStationId(), ipcList.get(i).getSerialNumber())) {
                ipcDevice.setBatInfo(ipcList.get(i).getBatteryLevel() + "");
                ipcDevice.setRfLevel(WifiManager.calculateSignalLevel(ipcList.get(i).getSignalStrength(), 4) + "");
                ipcDevice.setIsCharging(ipcList.get(i).getIsCharging());
                ipcDevice.setNeedMotion(ResourceUtils.parseInt(needMotion));
                break;
            }
        }
        return ipcDevice;
    }

    /**
     * Appends the login id after an underscore, so "ipc_token" for login id u1 becomes
     * "ipc_token_u1" and each user's SDK settings are stored apart.
     */
    public static String getSPKey(String key) {
        String uid = AccountManager.getInstance().getAccountInfo().getUserLoginId();
        return key + "_" + uid;
    }
}
