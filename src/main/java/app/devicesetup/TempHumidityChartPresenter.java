/*
 * Loads and refreshes the temperature and humidity chart for one device. loadCache reads stored
 * chart data in the background and passes it to ChartCacheConsumer instances on the main thread.
 * queryChartServer lets only one server query run at a time, has the repository check its cache,
 * and continues through DispatchCallback. queryChartData sends a request built from the device's
 * cached lastTime and nextToken. The querying flag is shared by these paths and cleared by
 * showQueryFailed. The constructor registers three MQTT listeners, and matchesTopic compares an
 * incoming topic and station with the pair stored by subscribeTopic.
 */
package app.devicesetup;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Handler;
import android.text.TextUtils;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.STHChartData;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.chart.TempHumidityRepository;
import app.chart.TempSyncTask;
import app.device.sync.CallbackDispatcher;
import app.device.sync.GroupActionConsumer;
import app.device.sync.MultiResultHandler;
import app.iot.topic.MqttPushListenerParams;
import app.light.MainPageListener;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.AirQualityApi;
import aiassistant.ui.DispatchCallback;
import app.util.CheckUtils;
import app.util.NetworkUtils;
import app.util.ResourceUtils;

public final class TempHumidityChartPresenter extends BasePresenter<app.devicesetup.DeviceChartView> implements app.devicesetup.DeviceDetailPresenter {
    /**
     * Per-device store that supplies the lastTime and nextToken for each request, so each query
     * asks only for data after what is already held.
     */
    public final TempHumidityRepository chartCache;
    public STHChartData chartData;
    /**
     * Device id from the last loadCache call; unBindView clears the memory cache under this key,
     * so it is null if loadCache never ran.
     */
    public String cacheKey;
    public final Handler handler;
    /**
     * Set only in unBindView; volatile so a thread other than the one that set it reads the
     * current value.
     */
    public volatile boolean destroyed;
    /**
     * True while a server query is in progress; queryChartServer drops new calls until
     * showQueryFailed clears it.
     */
    public boolean querying;
    public long lastQueryTime;
    /**
     * Time at which the latest server request was built, taken just after the network check
     * passes.
     */
    public long queryStartTime;
    public final TempSyncTask syncTask;
    public String topic;
    public String stationId;

    /**
     * Clears querying first, so a later queryChartServer can run even if no view is bound to show
     * the message.
     */
    public final void showQueryFailed(String msg) {
        this.querying = false;
        if (this.getView() != null) {
            this.getView().onQueryChartFailed(msg);
        }
    }

    public final void queryChartData(HouseBean house, DeviceBean device) {
        // With no connection the request is never built and queryStartTime keeps its old value.
        if (!NetworkUtils.isNetworkConnected()) {
            this.showQueryFailed(ResourceUtils.getStringById(R.string.hint_network_error));
            return;
        }

        this.queryStartTime = System.currentTimeMillis();
        // lastTime and nextToken come from the cache for this device id, so the server continues
        // from the last stored point or page.
        final String lastTime = this.chartCache.getLastTime(device.getDeviceId());
        final String nextToken = this.chartCache.getNextToken(device.getDeviceId());
        final String token = AccountManager.getInstance().getToken();

        // LinkedHashMap keeps insertion order, so the fields reach the JSON in the order they are
        // put.
        final Map<String, Object> body = new LinkedHashMap<>();
        body.put("houseId", house.getHouseId());
        body.put("stationId", device.getStationId());
        body.put("deviceId", device.getDeviceId());
        body.put("lastTime", lastTime);

        // The key is left out entirely when there is no token, for example on the first page.
        if (CheckUtils.isNotEmpty(nextToken)) {
            body.put("nextToken", nextToken);
        }

        final String apiName = "104011";
        // handleRequestHeader wraps the body with the header for this API name before it becomes
        // the JSON string that is logged and sent.
        final String requestJson = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(body, apiName));
        com.google.android.gms.internal.measurement.a_2.C("查询温湿度日志 请求json: ", requestJson);
        final RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, requestJson);

        final AirQualityApi api = RetrofitManager.getRetrofit().create(AirQualityApi.class);
        // Success is mapped by MultiResultHandler and consumed by GroupActionConsumer, and errors
        // go to ChartCacheConsumer; addDisposable tracks the subscription with the presenter.
        this.addDisposable(api.querySTHDetails(token, requestBody)
                .map(new MultiResultHandler(this, device, 4))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroupActionConsumer(
                                this, house, device, 8),
                        new ChartCacheConsumer(this, 2)));
    }

    @Override
    public void loadCache(String deviceId) {
        this.cacheKey = deviceId;
        this.addDisposable(Observable.create(new CallbackDispatcher(this, this.cacheKey, 28))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChartCacheConsumer(this, 0),
                        new ChartCacheConsumer(this, 1)));
    }

    @Override
    public void queryChartServer(HouseBean house, DeviceBean device) {
        // A repeated call while a query is running is only logged, and the call gets no callback.
        if (this.querying) {
            AppLog.d("测试图表 查询温湿度日志中...");
            return;
        }

        this.querying = true;
        // The flag is set before the cache check, so calls made during the check are also dropped.
        this.chartCache.checkCacheError(device.getDeviceId(),
                new DispatchCallback(this, house, device, 12));
    }

    @Override
    public void subscribeTopic(String topic, String stationId) {
        // Kept only for matchesTopic; the topic is not subscribed here.
        this.topic = topic;
        this.stationId = stationId;
    }

    @Override
    public void unBindView() {
        // The chart is dropped and destroyed is set before any cleanup, so work that finishes
        // during unbinding can see the presenter is gone.
        this.chartData = null;
        this.destroyed = true;

        this.chartCache.clearMemoryCache(this.cacheKey);
        this.syncTask.cancelTask();
        super.unBindView();
        // A null token removes every pending callback and message posted to this handler.
        this.handler.removeCallbacksAndMessages(null);
    }

    public final boolean matchesTopic(String str, String str2) {
        // TextUtils.equals treats two nulls as equal, so before subscribeTopic a null topic and
        // null station match.
        return TextUtils.equals(this.topic, str) && TextUtils.equals(this.stationId, str2);
    }

    public TempHumidityChartPresenter(DeviceChartView view) {
        super(view);
        // The no-argument Handler binds to the looper of the constructing thread, so the presenter
        // must be created on a looper thread such as the main thread.
        this.handler = new Handler();
        this.chartCache = new TempHumidityRepository();
        this.syncTask = new TempSyncTask();
        AppLog.i("内存分析 ------------------------刚启动时---------------------------");
        ResourceUtils.printMemoryInfoHeap();
        // All three listeners use the current house's parameters. Each one receives this presenter
        // so it can report back to it.
        this.addMQTTListener(MqttPushListenerParams.getCurrentHouseParams(this), new MainPageListener(this, 4));
        this.addMQTTListener(MqttPushListenerParams.getCurrentHouseParams(this), new TempHumidityLogTopicListener(this));
        this.addMQTTListener(MqttPushListenerParams.getCurrentHouseParams(this), new TempHumidityLogListener(this, 0));
    }

    @Override
    public void startSyncTempDataTask(DeviceBean deviceBean) {
        // The sync task starts for this device with the mode argument "2" passed as is.
        this.syncTask.startTask(deviceBean, "2");
    }

    @Override
    public void stopSyncTempDataTask() {
        this.syncTask.stopTask();
    }
}
