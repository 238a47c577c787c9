/*
 * Manages station device control: a cached control configuration, stored control version numbers,
 * and firmware requests to the cloud. The configuration sits in a static map shared by all
 * instances and is copied into the DeviceControl preference store, where the versions are also
 * kept as strings. Both network methods sign their request map with code 103030 and send it on the
 * io scheduler. The result comes back on the main thread through UpgradeResultConsumer, and the
 * subscription is registered with addDisposable from DisposableHolder.
 */
package app.house;

import app.account.AccountManager;
import app.account.IotShadowClient;
import app.alarm.callback.DispatchRunnable;
import app.alarm3.RequestSigner;
import app.mvp.DisposableHolder;
import app.mvp.FinishWithResultListener;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.DeviceControlApi;
import app.util.CheckUtils;
import app.util.NetworkUtils;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import app.util.ThreadPoolManager;

import com.evvera.iot.callback.IStationUpdateCallBack;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class StationControlManager extends DisposableHolder
{
    /**
     * Stays null until saveControlConfigInfo assigns it. Because it is static, a later save
     * replaces the map for every instance.
     */
    public static Map<String, String> controlConfigCache;

    public void getControlConfigInfo(FinishWithResultListener<Map<String, String>> listener)
    {
        // A cached map reaches the listener synchronously. Otherwise a DispatchRunnable holding
        // this instance, the listener and 14 goes to the thread pool, and this method returns
        // without calling the listener.
        if (controlConfigCache != null)
        {
            if (listener != null)
            {
                listener.onFinish(controlConfigCache);
            }
        }
        else
        {
            ThreadPoolManager.getInstance().executeTask(new DispatchRunnable(this, listener, 14));
        }
    }

    public void saveControlConfigInfo(Map<String, String> configInfo)
    {
        // The cache is assigned before the serialized form is stored under JsonDeviceControl, so
        // later getControlConfigInfo calls skip the thread pool.
        controlConfigCache = configInfo;
        String json = a_2.j(configInfo);
        PreferenceStore.getInstance("DeviceControl").put("JsonDeviceControl", json);
    }

    public int getLocalControlVersion()
    {
        // When nothing is stored, the default "0" is parsed, so the version starts at 0.
        return ResourceUtils.parseInt(PreferenceStore.getInstance("DeviceControl")
            .getString("VersionLocalDeviceControl", "0"));
    }

    public void saveLocalControlVersion(String version)
    {
        PreferenceStore.getInstance("DeviceControl").put("VersionLocalDeviceControl", version);
    }

    public int getServerControlVersion()
    {
        return ResourceUtils.parseInt(PreferenceStore.getInstance("DeviceControl")
            .getString("VersionServerDeviceControl", "0"));
    }

    /**
     * Unlike saveLocalControlVersion, this one is static and needs no instance.
     */
    public static void saveServerControlVersion(String version)
    {
        PreferenceStore.getInstance("DeviceControl").put("VersionServerDeviceControl", version);
    }

    public void queryOTAVersion(String stationId, String stationSn, ResultCallback<String> listener)
    {
        if (!NetworkUtils.isNetworkConnected())
        {
            notifyFailure(ResourceUtils.getStringById(R.string.hint_network_error), listener);
        }
        else
        {
            String token = AccountManager.getInstance().getToken();
            Map<String, Object> request = new LinkedHashMap<>();
            request.put("stationId", stationId);
            request.put("stationSn", stationSn);
            // queryOta "0" is the only field separating this version query from requestOTA, which
            // calls the same endpoint with the same code.
            request.put("queryOta", "0");

            String params = a_2.j(RequestSigner.handleRequestHeader(request, "103030"));
            a_2.C("查询基站固件版本 请求json: ", params);
            RequestBody body = RequestBody.create(CloudApi.jsonMediaType, params);
            DeviceControlApi remoteApi = RetrofitManager.getRetrofit().create(DeviceControlApi.class);

            // Branch 2 consumes the response and branch 3 the error; observeOn runs both on the
            // main thread.
            addDisposable(remoteApi.requestOTA(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpgradeResultConsumer(this, listener, 2),
                    new UpgradeResultConsumer(this, listener, 3)));
        }
    }

    public void requestOTA(String stationId, String stationSn, ResultCallback<String> listener)
    {
        if (!NetworkUtils.isNetworkConnected())
        {
            // When offline, the network error text is reported and no request is sent.
            notifyUpgradeFailure(ResourceUtils.getStringById(R.string.hint_network_error), listener);
        }
        else
        {
            String token = AccountManager.getInstance().getToken();
            Map<String, Object> request = new LinkedHashMap();
            request.put("stationId", stationId);
            request.put("stationSn", stationSn);

            String req = a_2.j(RequestSigner.handleRequestHeader(request, "103030"));
            a_2.C("更新基站固件 请求json: ", req);
            RequestBody body = RequestBody.create(CloudApi.jsonMediaType, req);
            DeviceControlApi remoteApi = RetrofitManager.getRetrofit().create(DeviceControlApi.class);

            addDisposable(remoteApi.requestOTA(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpgradeResultConsumer(this, listener, 0),
                    new UpgradeResultConsumer(this, listener, 1)));
        }
    }

    /**
     * This and notifyUpgradeFailure forward only when a listener exists, so a null listener
     * silences every failure.
     */
    public final void notifyFailure(String msg, ResultCallback<String> listener)
    {
        if (listener != null)
        {
            listener.onFailure(msg);
        }

    }

    public final void notifyUpgradeFailure(String msg, ResultCallback<String> listener)
    {
        if (listener != null)
        {
            listener.onFailure(msg);
        }

    }

    /**
     * 获取基站的ota_update影子
     */
    public static void getOTAThingShadow(String sn, IStationUpdateCallBack callBack)
    {
        // Without a callback there is no one to report to, so the lookup is skipped. An empty
        // serial is rejected before any client is created.
        if (callBack == null)
        {
            return;
        }
        if (CheckUtils.isEmpty(sn))
        {
            callBack.onFailure("stationSn is null.");
            return;
        }
        IotShadowClient.newClient().getThingShadow(sn, "ota_update", callBack);
    }

    /**
     * 比较字符串大小 v1 < v2
     */
    public static boolean isV1LessThanV2(String v1, String v2)
    {
        try
        {
            // Strips every v and V, splits on dots, and compares segment by segment as numbers.
            // For "v1.2" against "1.10", the arrays are [1,2] and [1,10]; the first segments tie
            // and 2 < 10 returns true. Equal versions return false, while a shorter v1 such as
            // "1.2" against "1.2.1" returns true when a remaining v2 segment is above zero.
            // A longer v1 such as "1.2.3" against "1.2"
            // indexes past versionArray2, and the caught exception also returns false.
            v1 = v1.replaceAll("v", "");
            v1 = v1.replaceAll("V", "");
            v2 = v2.replaceAll("v", "");
            v2 = v2.replaceAll("V", "");

            String[] versionArray1 = v1.split("\\.");//注意此处为正则匹配，不能用"."；
            String[] versionArray2 = v2.split("\\.");
            for (int i = 0; i < versionArray1.length; i++)
            {
                int num1 = ResourceUtils.parseInt(versionArray1[i]);
                int num2 = ResourceUtils.parseInt(versionArray2[i]);
                if (num1 > num2)
                {
                    return false;
                }
                else if (num1 < num2)
                {
                    return true;
                }
            }
            for (int i = versionArray1.length; i < versionArray2.length; i++)
            {
                if (ResourceUtils.parseInt(versionArray2[i]) > 0)
                {
                    return true;
                }
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
        return false;
    }

}
