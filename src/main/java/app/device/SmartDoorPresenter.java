/*
 * Drives a smart door detail screen. It reads the device's password shadow after obtaining auth,
 * subscribes to sub-device info changes with timed retries, writes password changes back to a
 * shadow, and looks up a code's display name from the cloud. SubscribeSmartDetailInfoTopic has to
 * run first, because it stores the deviceSn and stationSn that the retry task and
 * modifySmartStateInfo read later. infoReady ties hiding the loading indicator to the shadow read
 * finishing, and unBindView ends the subscription and drops pending retries.
 */
package app.device;

import android.os.Handler;

import androidx.annotation.RequiresApi;

import com.evvera.iot.ams.bean.SmartAddPwdDesiredBean;
import com.evvera.iot.ams.bean.SmartCodeReportedBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.ObtainAuthResult;
import com.evvera.iot.bean.result.QuerySmartCodeResult;
import com.evvera.iot.bean.result.QuerySmartPwdInfoResult;
import com.xsense.security.R;

import app.account.AccountManager;
import app.account.IotShadowClient;
import app.device.listener.MultiClickListener;
import app.device.mqtt.TopicSubscriber;
import app.device.station.ResponseConsumer;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.net.UserSession;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import app.util.NetworkUtils;

import java.util.HashMap;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.RequestBody;
import io.reactivex.schedulers.Schedulers;

public final class SmartDoorPresenter extends BasePresenter<DeviceDetailView> implements SmartLockPresenter {
    /**
     * Null until SubscribeSmartDetailInfoTopic sets it; retries and shadow writes depend on that
     * call having been made.
     */
    public String deviceSn;
    /**
     * The no-argument Handler uses the Looper of the constructing thread, so delayed retry tasks
     * run on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Volatile because it is set from result callbacks; false while a shadow read is in flight,
     * and set true by either outcome.
     */
    public volatile boolean infoReady;
    /**
     * Incremented by SmartDoorSubscribeRetryTask and compared with 60 in subscribeCallback; this class
     * only ever increases it.
     */
    public int retryCount;
    public MultiClickListener retryAction = new MultiClickListener(this, 12);
    public String stationSn;
    public ResultCallback<Object> subscribeCallback = new ResultCallback<Object>() {
        @Override
        public void onSuccess(Object obj) {
            AppLog.d("快递柜-订阅子设备信息topic成功..");
        }

        @Override
        public void onFailure(String str) {
            // Example: the count starts at 0, and a failure at count 60 still posts a retry, which
            // raises it to 61, so the next failure stops. This allows at most 61 retries, each one
            // second after the failure before it.
            if (SmartDoorPresenter.this.retryCount <= 60) {
                SmartDoorPresenter.this.handler.postDelayed(new SmartDoorSubscribeRetryTask(SmartDoorPresenter.this), 1000L);
            }
        }
    };

    public SmartDoorPresenter(DeviceDetailView deviceDetailView) {
        super(deviceDetailView);
    }

    public final void hideLoadingIfReady() {
        // Hides loading only after the shadow read has reported, whether it succeeded or failed.
        if (this.infoReady) {
            hideLoading();
        }
    }

    @Override
    public void getSmartDoorInfo(final String str, String str2) {
        // Cleared at the start of each read; both outcome paths set it back to true before calling
        // hideLoadingIfReady.
        this.infoReady = false;
        UserSession.obtainAuth(new ResultCallback<ObtainAuthResult>() {
            @Override
            public void onSuccess(ObtainAuthResult obtainAuthResult) {
                // After auth succeeds, reads the "pwordup" shadow of the device id in str, and
                // SmartDeviceShadowCallback delivers the result.
                IotShadowClient.newClient().getThingShadow(str, "pwordup", new SmartDeviceShadowCallback(SmartDoorPresenter.this));
            }

            @Override
            public void onFailure(String str) {
                // An auth failure counts as finished so loading can be hidden, and the message
                // then goes to the view as a detail failure.
                SmartDoorPresenter.this.infoReady = true;
                SmartDoorPresenter.this.hideLoadingIfReady();
                if (SmartDoorPresenter.this.getView() != null) {
                    SmartDoorPresenter.this.getView().onGetDeviceDetailInfoFailure(str);
                }
            }
        });
    }

    @Override
    public void SubscribeSmartDetailInfoTopic(String str, String str2) {
        // Kept for SmartDoorSubscribeRetryTask, which resubscribes with these same values, and for
        // modifySmartStateInfo, which writes to deviceSn's shadow.
        this.deviceSn = str;
        this.stationSn = str2;
        TopicSubscriber.getInstance().subscribeSmartInfoChange(str, this.stationSn, this.subscribeCallback, this.retryAction);
    }

    @Override
    public void modifySmartStateInfo(SmartCodeReportedBean smartCodeReportedBean) {
        if (NetworkUtils.isNetworkConnected()) {
            // A null bean is ignored without telling the view.
            if (smartCodeReportedBean != null) {
                SmartAddPwdDesiredBean smartAddPwdDesiredBean = new SmartAddPwdDesiredBean();
                // Takes the reported entry keyed by the bean's own deviceSN; the desired state
                // copies its main and temporary passwords, user id and safe level under that same
                // key.
                SmartCodeReportedBean.PassWordData passWordData = (SmartCodeReportedBean.PassWordData) smartCodeReportedBean.getDevPwords().get(smartCodeReportedBean.getDeviceSN());
                SmartAddPwdDesiredBean.PassWordData passWordData2 = new SmartAddPwdDesiredBean.PassWordData();
                smartAddPwdDesiredBean.setShadow("pwordDown");
                smartAddPwdDesiredBean.setDeviceSN(smartCodeReportedBean.getDeviceSN());
                smartAddPwdDesiredBean.setStationSN(smartCodeReportedBean.getStationSN());
                passWordData2.setMainPwords(passWordData.getMainPwords());
                passWordData2.setTempPwords(passWordData.getTempPwords());
                passWordData2.setUserId(passWordData.getUserId());
                passWordData2.setSafeLevel(passWordData.getSafeLevel());
                HashMap<String, SmartAddPwdDesiredBean.PassWordData> hashMap = new HashMap<>();
                hashMap.put(smartCodeReportedBean.getDeviceSN(), passWordData2);
                smartAddPwdDesiredBean.setDevPwords(hashMap);
                UpdateDeviceInfo updateDeviceInfo = new UpdateDeviceInfo();
                updateDeviceInfo.setState(new StateBean(smartAddPwdDesiredBean));
                // Sent to the "pworddown" shadow of the stored deviceSn, not of the bean's
                // deviceSN; ModifyStateCallback only logs the outcome.
                IotShadowClient.newClient().updateThingShadow(this.deviceSn, "pworddown", updateDeviceInfo, new ModifyStateCallback());
                return;
            }
            return;
        }
        // When offline, no request is made and the view gets the network-error hint as an update
        // failure.
        String string = WeApplication.getContext().getString(R.string.hint_network_error);
        if (getView() != null) {
            getView().onUpdateDeviceInfoFailure(string);
        }
    }

    @Override
    public void unBindView() {
        super.unBindView();
        // removeCallbacksAndMessages(null) removes every pending post on this handler, so no
        // SmartDoorSubscribeRetryTask resubscribes after the view is unbound.
        TopicSubscriber.getInstance().unsubscribeSmartInfoChange(this.deviceSn);
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void getSmartPwdTitleInfo(String str, final String str2) {
        // When offline, the server connection message is reported through the device detail
        // failure callback.
        if (!NetworkUtils.isNetworkConnected()) {
            getView().onGetDeviceDetailInfoFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
            return;
        }
        String token = AccountManager.getInstance().getToken();
        String json = com.google.android.gms.internal.measurement.a_2.j(com.google.android.gms.internal.measurement.a_2.o("deviceId", str, "105006"));
        com.google.android.gms.internal.measurement.a_2.C("查询快递柜密码 json: ", json);
        RequestBody create = RequestBody.create(CloudApi.jsonMediaType, json);
        StationApi stationApi = (StationApi) RetrofitManager.getRetrofit().create(StationApi.class);
        // Runs on the IO scheduler and delivers on the main thread, so the view calls below happen
        // there; errors from the call go to ResponseConsumer with type 18.
        addDisposable(stationApi.querySmartPwdInfo(token, create).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<QuerySmartPwdInfoResult>() {
            @Override
            @RequiresApi(api = 24)
            public void accept(QuerySmartPwdInfoResult querySmartPwdInfoResult) {
                AppLog.d(android.support.v4.media.a_2.t("查询快递柜密码 result: ").append(querySmartPwdInfoResult.toString()).toString());
                // Example: for reCode "200" with codes A and B, and str2 equal to B, B's name is
                // shown; if nothing matches, the view hears nothing; any other reCode reports the
                // server connection error.
                if ("200".equals(querySmartPwdInfoResult.getReCode())) {
                    // Show the name of the code matching the requested one
                    for (QuerySmartCodeResult querySmartCodeResult : querySmartPwdInfoResult.getReData()) {
                        if (querySmartCodeResult.getSsdCode().equals(str2)) {
                            ((DeviceDetailView) SmartDoorPresenter.this.getView()).onGetPwdTitleInfoSuccess(querySmartCodeResult.getCodeName());
                            return;
                        }
                    }
                } else {
                    SmartDoorPresenter.this.getView().onGetPwdTitleInfoFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                }
            }
        }, new ResponseConsumer(this, 18)));
    }
}
