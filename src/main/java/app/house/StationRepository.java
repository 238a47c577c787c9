/*
 * Keeps base station data in step between the server, the IoT shadow service and the local
 * database. Instance methods build signed JSON bodies, send them through StationApi with one
 * retry, do the network work on the IO scheduler and hand results to consumer objects on the main
 * thread, registering each subscription with the DisposableHolder base. Shadow queries first
 * obtain authorization through UserSession and only then open a shadow client. Static helpers read
 * and write the local station tables through ManagerHolder, either on the calling thread or
 * through ThreadPoolManager. The two checkNewStationAndSetOnline overloads use the add times kept
 * by AccountDataStore so that a freshly added station does not show as offline.
 */
package app.house;

import adddevice.ResponseConsumer;
import androidx.media3.common.util.d_2;
import app.account.AccountManager;
import app.account.DeviceTypes;
import app.account.IotShadowClient;
import app.alarm.CleanupResultFunction;
import app.alarm.OfflineDeviceReporter;
import app.alarm.callback.DispatchRunnable;
import app.alarm3.AccountDataStore;
import app.alarm3.RequestSigner;
import app.database3.ManagerHolder;
import app.device.sync.MultiResultHandler;
import app.ipc.ResultDispatcher;
import app.log.AppLog;
import app.mvp.DisposableHolder;
import app.mvp.FinishWithResultListener;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.net.UserSession;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.ObtainAuthResult;
import com.evvera.iot.bean.result.QueryStationStatusResult;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.callback.INoBodyCallBack;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.RequestBody;
import io.reactivex.schedulers.Schedulers;
import app.util.CheckUtils;
import app.util.NetworkUtils;
import app.util.ResourceUtils;
import app.util.ThreadPoolManager;

/**
 * 基站数据仓库 — 管理基站 CRUD 操作（创建/删除/更新）、基站影子查询
 * （通过 IoT Shadow）、SBS50 设备影子查询、基站信息本地缓存与后台保存。
 */
public final class StationRepository extends DisposableHolder {

    /**
     * 检查基站是否为新添加的，新添加 60 秒内的基站强制设为在线（避免刚添加就显示离线）。
     * 如果基站已添加超过 60 秒，则复制一份本地基站对象标记为离线，并通过 OfflineDeviceReporter 检查并上报离线状态。
     *
     * @param baseStationBean 基站对象
     * @param reDataBean      基站在线状态数据
     */
    public static void checkNewStationAndSetOnline(BaseStationBean baseStationBean, QueryStationStatusResult.ReDataBean reDataBean) {
        // Any online value other than 1 falls through to the new-station check, because a value of
        // 1 needs no override.
        if (reDataBean.getOnline() == 1) {
            return; //已经在线的，跳过
        }
        // The map is keyed by station serial and holds the time the station was added, in
        // milliseconds. A null map or a missing serial leaves the status untouched.
        Map<String, Long> newAddStationTimes = AccountDataStore.getInstance().getNewAddStationTimes();
        if (null == newAddStationTimes) {
            return;
        }
        Long time = newAddStationTimes.get(reDataBean.getStationSn());
        if (null == time) {
            return; //不是新添加的基站
        }
        // Inside the 60000 ms window the server's offline answer is overridden. A station added 45
        // s ago gets online set to 1, while one added 75 s ago takes the else branch.
        if (System.currentTimeMillis() - time < 60000L) {
            reDataBean.setOnline(1);
            AppLog.d("检查基站在线 新添加的基站,强制设置为在线");
        } else {
            // Only the clone gets online set to 0, so the bean the caller passed in is not changed
            // by the offline report.
            BaseStationBean baseStationBeanTemp = baseStationBean.clone();
            baseStationBeanTemp.setOnLine(0);
            OfflineDeviceReporter.checkReportDeviceOffline(baseStationBeanTemp,"查询服务器基站在线状态");
        }


    }

    /**
     * 检查基站是否为新添加的，新添加 60 秒内的基站强制设为在线。
     * 与重载方法类似，但接受的是本地 BaseStationBean 对象。
     * 超过 60 秒时不做任何处理，不上报离线状态。
     *
     * @param localStation 本地基站对象
     */
    public static void checkNewStationAndSetOnline(BaseStationBean localStation) {
        // Unlike the overload above, this one changes the local bean directly and does nothing
        // once the 60 second window has passed.
        if (localStation.getOnLine() == 1) {
            return; //已经在线的，跳过
        }
        Map<String, Long> newAddStationTimes = AccountDataStore.getInstance().getNewAddStationTimes();
        if (null == newAddStationTimes) {
            return;
        }
        Long time = newAddStationTimes.get(localStation.getStationSn());
        if (null == time) {
            return; //不是新添加的基站
        }
        // This uses the same 60000 ms window as the other overload, measured against the stored
        // add time for this serial.
        if (System.currentTimeMillis() - time < 60000L) {
            localStation.setOnLine(1);
            AppLog.d("检查基站在线 新添加的基站,强制设置为在线");
        }
    }

    /**
     * 根据房屋 ID 查询所有主基站列表。
     *
     * @param houseId 房屋 ID
     * @return 主基站列表
     */
    public static List<BaseStationBean> queryMasterList(String houseId) {
        return ManagerHolder.getBaseStationManager().queryMasterByHouseId(houseId);
    }

    /**
     * 根据房屋 ID 查询所有主基站列表（不按用户名筛选）。
     *
     * @param houseId 房屋 ID
     * @return 主基站列表
     */
    public static List<BaseStationBean> queryMasterListNoUserName(String houseId) {
        return ManagerHolder.getBaseStationManager().queryMasterByHouseIdNoUserName(houseId);
    }

    /**
     * 根据基站 ID 查询基站名称。
     *
     * @param stationId 基站 ID
     * @return 基站名称，找不到返回空字符串
     */
    public static String queryNameById(String stationId) {
        BaseStationBean baseStationBean = ManagerHolder.getBaseStationManager().queryById(stationId);
        // A missing row yields an empty string rather than null, so callers can show the name
        // without a null check.
        return null == baseStationBean ? "" : baseStationBean.getStationName();
    }

    /**
     * 根据房屋 ID 和基站序列号查询基站名称。
     *
     * @param houseId   房屋 ID
     * @param stationSn 基站序列号
     * @return 基站名称
     */
    public static String queryNameBySn(String houseId, String stationSn) {
        return ManagerHolder.getBaseStationManager().queryNameBySn(houseId, stationSn);
    }

    /**
     * 根据房屋 ID 和基站序列号查询基站对象。
     *
     * @param houseId   房屋 ID
     * @param stationSn 基站序列号
     * @return 基站对象，找不到返回 null
     */
    public static BaseStationBean queryStationBySn(String houseId, String stationSn) {
        return ManagerHolder.getBaseStationManager().queryStationBySn(houseId, stationSn);
    }

    /**
     * 异步根据房屋 ID 和基站 SN 查询基站对象，通过回调返回结果。
     *
     * @param houseId          房屋 ID
     * @param stationSn        基站序列号
     * @param resultFinishListener 结果回调
     */
    public static void queryStationBySn(String houseId, String stationSn, FinishWithResultListener<BaseStationBean> resultFinishListener) {
        // With no listener the lookup is not scheduled at all, since its result would have nowhere
        // to go.
        if (null == resultFinishListener) {
            return;
        }
        // The lookup is handed to ThreadPoolManager together with both keys and the listener, and
        // this method returns without a result of its own.
        ThreadPoolManager.getInstance().executeTask(new d_2(houseId, stationSn, resultFinishListener, 24));
    }

    /**
     * 批量更新基站在线状态。
     * 遍历传入的基站状态列表，对每条记录查询本地数据库并更新在线标识。
     *
     * @param houseId        房屋 ID
     * @param reDataBeanList 基站在线状态数据列表
     */
    public static void updateStationOnlineStatus(String houseId, List<QueryStationStatusResult.ReDataBean> reDataBeanList) {
        // A null or empty list means no database work at all.
        if (CheckUtils.isEmpty(reDataBeanList)) {
            return;
        }
        for (QueryStationStatusResult.ReDataBean reDataBean : reDataBeanList) {
            // Each status entry is matched by house ID plus serial. Entries with no local station
            // are skipped rather than inserted.
            BaseStationBean baseStationBean = ManagerHolder.getBaseStationManager().queryByHouseIdAndSn(houseId, reDataBean.getStationSn());
            if (null == baseStationBean) {
                continue;
            }

            baseStationBean.setOnLine(reDataBean.getOnline());
            AppLog.i("更新基站当前online: "+reDataBean.getOnline()+"  stationSn: "+reDataBean.getStationSn());
            // The write runs on the calling thread, one write per matched entry.
            ManagerHolder.getBaseStationManager().insertCurrentThread(baseStationBean);
        }
    }

    /**
     * 在后台批量更新本地数据库中的基站列表。
     *
     * @param baseStationList 基站列表
     */
    public static void updateListInBackground(List<BaseStationBean> baseStationList) {
        ManagerHolder.getBaseStationManager().updateListInBackground(baseStationList);
    }


    /**
     * 创建基站设备到服务器（网络请求）。
     * 根据设备类别（标准基站、WiFi 烟感、SBS50 烟感）使用不同的请求操作码。
     *
     * @param stationName 基站名称
     * @param stationSn   基站序列号
     * @param houseId     房屋 ID
     * @param roomId      房间 ID
     * @param deviceCategory 设备类别（决定请求操作码）
     * @param callBack    操作结果回调
     */
    public void createStation(String stationName, String stationSn, String houseId, String roomId, String deviceCategory, INoBodyCallBack callBack) {
        // Without a connection the failure is reported right away with the localized network-error
        // text, and no request is built.
        if (!NetworkUtils.isNetworkConnected()) {
            callBack.onFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        // The current token is read at call time and sent apart from the body.
        String obtainToken = AccountManager.getInstance().getToken();
        //网络接口
        StationApi api = RetrofitManager.getRetrofit().create(StationApi.class);
        //请求体组装
        String requestJson;
        // A LinkedHashMap keeps the parameters in the order they are put, which is the order
        // handed to RequestSigner.
        Map<String, Object> paramsMap = new LinkedHashMap<>();
        paramsMap.put("houseId", houseId);
        paramsMap.put("roomId", roomId);
        paramsMap.put("stationSn", stationSn);
        paramsMap.put("stationName", stationName);
        paramsMap.put("category", deviceCategory);
        // Both smoke WiFi categories are signed with operation code 103020. Every other category,
        // including a standard station, uses 103001.
        if (DeviceTypes.isSmokeWiFi(deviceCategory) || DeviceTypes.isSBS50SmokeWiFi(deviceCategory)) {
            //WiFi烟感（含SBS50）请求体格式
            requestJson = a_2.j(RequestSigner.handleRequestHeader(paramsMap, "103020"));
        } else {
            //标准基站请求体格式
            requestJson = a_2.j(RequestSigner.handleRequestHeader(paramsMap, "103001"));
        }
        a_2.C("创建基站 CreateStationResult json: ", requestJson);
        // The signed JSON string becomes the request body with the shared JSON media type from
        // CloudApi.
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, requestJson);
        // retry(1) resubscribes once on error, so the create request can reach the server twice,
        // and the error consumer runs only if the second attempt also fails. Results are observed
        // on the main thread and go to CreateStationCallback with the serial and category, while
        // errors go to ResponseConsumer.
        addDisposable(api.createStation(obtainToken, requestBody)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CreateStationCallback(this, stationSn, deviceCategory, callBack), new ResponseConsumer(callBack, 8)));
    }

    /**
     * 从服务器删除基站。
     *
     * @param stationId 要删除的基站 ID
     * @param callBack  操作结果回调
     */
    public void deleteStation(String stationId, INoBodyCallBack callBack) {
        // This is the same early network check as in createStation. The callback is called here
        // without a null check, so it must be non-null.
        if (!NetworkUtils.isNetworkConnected()) {
            callBack.onFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        String obtainToken = AccountManager.getInstance().getToken();
        //网络接口
        StationApi api = RetrofitManager.getRetrofit().create(StationApi.class);
        //请求体组装
        String requestJson = a_2.j(a_2.o("stationId", stationId, "103003"));
        a_2.C("删除基站请求json: ", requestJson);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, requestJson);
        // The server reply passes through CleanupResultFunction with the station ID before
        // observeOn, so that step runs before the switch to the main thread. ResultDispatcher then
        // receives the result there.
        addDisposable(api.deleteStation(obtainToken, requestBody)
                .retry(1)
                .map(new CleanupResultFunction(stationId, 9))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDispatcher(callBack, stationId, 10), new ResponseConsumer(callBack, 6)));
    }

    /**
     * 从服务器更新基站名称和房间信息。
     *
     * @param baseStationBean 基站对象（含更新后的名称和房间 ID）
     * @param callBack        操作结果回调
     */
    public void updateNameAndRoom(BaseStationBean baseStationBean, INoBodyCallBack callBack) {
        // A null callback returns silently; every other failure in this method is reported through
        // it.
        if (null == callBack) {
            return;
        }
        // Room ID, station ID and name are all required, and if any one is missing or empty the
        // call fails with the fixed message and sends nothing. No network check is made here, so
        // on an offline device the request error reaches ResponseConsumer instead.
        if (null == baseStationBean
                || CheckUtils.isEmpty(baseStationBean.getRoomId())
                || CheckUtils.isEmpty(baseStationBean.getStationId())
                || CheckUtils.isEmpty(baseStationBean.getStationName())
        ) {
            callBack.onFailure("Content is error.");
            return;
        }
        String obtainToken = AccountManager.getInstance().getToken();
        //网络接口
        StationApi api = RetrofitManager.getRetrofit().create(StationApi.class);
        //请求体组装
        String requestJson;
        Map<String, Object> paramsMap = new LinkedHashMap<>();
        paramsMap.put("stationId", baseStationBean.getStationId());
        paramsMap.put("stationName", baseStationBean.getStationName());
        paramsMap.put("roomId", baseStationBean.getRoomId());
        // Only the ID, name and room are sent, signed with operation code 103002.
        requestJson = a_2.j(RequestSigner.handleRequestHeader(paramsMap, "103002"));
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, requestJson);
        // MultiResultHandler receives this repository and the bean, and maps the reply before the
        // switch to the main thread. ResultDispatcher then gets the same bean.
        addDisposable(api.updateStation(obtainToken, requestBody)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .map(new MultiResultHandler(this, baseStationBean, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDispatcher(callBack, baseStationBean, 11), new ResponseConsumer(callBack, 7)));
    }

    /**
     * 解析基站固件版本号。
     * 将固件版本字符串（如 "V1.2.3"）转换为不带分隔符的整数值（如 123）。
     *
     * @param version 固件版本字符串
     * @return 版本号整数
     */
    public int getStationVersion(String version) {
        // Every lower and upper case v and every dot is stripped before parsing. For example,
        // "V1.2.3" becomes "123" and parses to 123, and "v2.10" becomes "210". A null version
        // throws a NullPointerException here.
        String realVersion = version.replaceAll("v", "").replaceAll("V", "").replace(".", "");
        AppLog.d("基站固件版本: " + realVersion);
        return ResourceUtils.parseInt(realVersion);
    }

    /**
     * 通过 IoT Shadow 查询基站详细信息。
     * 根据基站 SN 拼接影子文档 ID，通过 IoT SDK 获取设备状态。
     *
     * @param stationSn 基站序列号
     * @param callBack  操作结果回调
     */
    public void queryStationInfo( String stationSn, ResultCallback<StationShadowBean> callBack) {
        UserSession.obtainAuth(new ResultCallback<ObtainAuthResult>() {
            @Override
            public void onSuccess(ObtainAuthResult result) {
                // The shadow is read only after authorization succeeds. The thing name is the
                // serial and the shadow name is the serial with an info_ prefix, so serial X1
                // reads shadow info_X1 of thing X1.
                IotShadowClient.newClient().getThingShadow(stationSn, "info_" + stationSn, new StationInfoCallback(callBack));

            }

            @Override
            public void onFailure(String failMessage) {
                // An authorization failure is passed on unchanged, and a null callback simply
                // drops it.
                if (null != callBack) {
                    callBack.onFailure(failMessage);
                }
            }
        });
    }

    /**
     * 在当前线程更新基站信息到本地数据库。
     *
     * @param baseStationBean 待更新的基站对象
     */
    public static void updateStationCurrentThread(BaseStationBean baseStationBean) {
        AppLog.i("更新本地主设备信息: " + baseStationBean.getStationName() + "  stationId: " + baseStationBean.getStationId());
        // The update runs on the calling thread; updateStationInBackground below gives the same
        // bean to the manager's background update instead.
        ManagerHolder.getBaseStationManager().updateCurrentThread(baseStationBean);
    }

    /**
     * 在后台线程更新基站信息到本地数据库。
     *
     * @param baseStationBean 待更新的基站对象
     */
    public static void updateStationInBackground(BaseStationBean baseStationBean) {
        AppLog.i("更新本地主设备信息: " + baseStationBean.getStationName() + "  stationId: " + baseStationBean.getStationId());
        ManagerHolder.getBaseStationManager().updateInBackground(baseStationBean);
    }

    /**
     * 将 IoT Shadow 返回的基站状态信息保存到本地数据库（后台线程）。
     * 保存前会填充当前用户 ID。
     *
     * @param stationShadowBean 基站影子数据
     */
    public static void saveStationShadowInBackground(StationShadowBean stationShadowBean) {
        // Nothing is saved for a null shadow or when no current user is set.
        if (null == stationShadowBean) {
            return;
        }
        if (null == AccountDataStore.getInstance().getCurrentUserBean()) {
            return;
        }
        // The current user's ID is written onto the bean before the insert, so the stored row
        // carries that user.
        stationShadowBean.setUserId(AccountDataStore.getInstance().getCurrentUserBean().getUserId());
        ManagerHolder.getStationShadowManager().insertInBackground(stationShadowBean);
    }

    /**
     * 查询SBS50设备信息（异步网络请求）。
     * 先通过 UserSession 获取认证，再从IoT Shadow获取SBS50设备的状态信息。
     *
     * @param stationSn 基站序列号
     * @param callBack  查询结果回调
     */
    public void querySBS50StationInfo(final String stationSn, final ResultCallback<StationShadowBean> callBack) {
        UserSession.obtainAuth(new ResultCallback<ObtainAuthResult>() {
            @Override
            public void onSuccess(ObtainAuthResult result) {
                // The thing name is the serial behind a fixed prefix, while the shadow name uses
                // the 2nd_info_ prefix instead. Serial X1 therefore gives thing SBS50X1 and shadow
                // 2nd_info_X1.
                String deviceSn = "SBS50" + stationSn;//SBS50设备SN前缀
                String sbs50ShadowId = "2nd_info_" + stationSn;
                IotShadowClient.newClient().getThingShadow(deviceSn, sbs50ShadowId, new Sbs50StationInfoCallback(callBack));
            }

            @Override
            public void onFailure(String failMessage) {
                // If authorization fails, the shadow read is skipped and the failure goes straight
                // to the callback, if there is one.
                if (null != callBack) {
                    callBack.onFailure(failMessage);
                }
            }
        });
    }

    /**
     * 查询SBS50设备信息（本地异步任务）。
     * 使用ThreadPoolManager执行异步查询任务，通过回调返回结果。
     *
     * @param stationSn 基站序列号
     * @param resultFinishListener 查询结果回调
     */
    public void querySBS50StationInfoLocal(String stationSn, FinishWithResultListener<StationShadowBean> resultFinishListener) {
        // Unlike querySBS50StationInfo, this method makes no network call. The serial and listener
        // are given to a DispatchRunnable on the ThreadPoolManager.
        ThreadPoolManager.getInstance().executeTask(new DispatchRunnable(stationSn, resultFinishListener, 16));
    }


    /**
     * 在后台线程保存基站固件版本号。
     * 使用ThreadPoolManager异步将基站版本号保存到本地。
     *
     * @param stationSn 基站序列号
     * @param version   基站固件版本号
     */
    public static void saveStationVersionInBackground(String stationSn, String version) {
        // An empty serial is dropped before any task is queued; the version string itself is not
        // checked.
        if (CheckUtils.isEmpty(stationSn)) {
            return;
        }
        ThreadPoolManager.getInstance().executeTask(new DispatchRunnable(stationSn, version, 15));
    }
}
