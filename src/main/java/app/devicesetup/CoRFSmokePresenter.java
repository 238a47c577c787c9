/*
 * Loads and saves device notification settings for a NotificationSettingsView. A query first reads
 * the locally stored settings, which are delivered through SmokeResultConsumer type 2. When the
 * network is up, it then asks the cloud with getSmokeInfo. A save posts the settings with
 * updateStation. Both calls run on the IO scheduler and deliver on the main thread, and failures
 * from either the response check or the transport end in notifyQueryFailure or notifySetFailure.
 */
package app.devicesetup;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QuerySmokeResult;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.xsense.security.R;

import java.util.Map;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.device.CoSmokeNotificationPresenter;
import app.device.NotificationSettingsView;
import io.reactivex.functions.Consumer;
import app.house.SmokeAlarmUtils;
import app.log.AppLog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rtc.signal.MessageUtils;
import app.mvp.BasePresenter;
import app.mvp.LogErrorConsumer;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import app.alarm3.RequestSigner;
import io.reactivex.schedulers.Schedulers;
import app.util.NetworkUtils;

public final class CoRFSmokePresenter extends BasePresenter<NotificationSettingsView> implements CoSmokeNotificationPresenter {
    //通知上层界面碳感通知查询失败
    public final void notifyQueryFailure(String msg) {
        // hideLoading runs before the null check, so loading is ended even after the view has been
        // unbound.
        hideLoading();
        if (getView() != null){
            getView().onQueryNotificationFailed(msg);
        }
    }

    //通知上层界面碳感通知设置失败
    public final void notifySetFailure(String msg) {
        hideLoading();
        if (getView() != null){
            getView().onSetNotificationFailure(msg);
        }
    }

    @Override
    public void getCoRFSmokeNotificationInfo(String deviceSn) {
        // The local read runs regardless of the network check, so an offline query still gets
        // stored settings through SmokeResultConsumer type 2 alongside the network error.
        addDisposable(MessageUtils.createBody(deviceSn, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SmokeResultConsumer(this, 2),
                        LogErrorConsumer.LOG_ERROR_18));
        if (!NetworkUtils.isNetworkConnected()){
            notifyQueryFailure(WeApplication.getContext().getString(R.string.hint_network_error));
        } else {
            showLoading();
            String token = AccountManager.getInstance().getToken();
            String json = com.google.android.gms.internal.measurement.a_2.j(com.google.android.gms.internal.measurement.a_2.o("deviceId",
                    deviceSn, "108004"));
            com.google.android.gms.internal.measurement.a_2.C("查询RF碳感通知设置 json: ", json);
            RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
            addDisposable(RetrofitManager.getRetrofit().create(StationApi.class)
                    .getSmokeInfo(token, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<QuerySmokeResult>() {
                                public final void accept(QuerySmokeResult param) {
                                    AppLog.d(android.support.v4.media.a_2.t("查询RF碳感通知设置 result: ")
                                            .append(param.toString()).toString());
                                    // Only reCode 200 counts as success; any other code, including
                                    // a null one, is shown as a server connection error, and the
                                    // response's own message is not passed on.
                                    if ("200".equals(param.getReCode())) {
                                        SmokeSettingsBean settingsBean = param.getReData();
                                        // Loading is ended before the view callback, matching the
                                        // failure path.
                                        hideLoading();
                                        if (getView() != null){
                                            getView().onQueryNotificationSuccess(settingsBean);
                                        }
                                    } else {
                                        notifyQueryFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                                    }
                                }
                            }, new SmokeResultConsumer(this, 1)));
        }

    }
    @Override
    public void setCoRFSmokeNotificationInfo(String deviceSn, SmokeSettingsBean settingsBean) {
        if (!NetworkUtils.isNetworkConnected()){
            notifySetFailure(WeApplication.getContext().getString(R.string.hint_network_error));
        } else {
            showLoading();
            String token = AccountManager.getInstance().getToken();
            // The body map holds deviceId and the noticeSets built from settingsBean, and it is
            // passed with code 108003 to RequestSigner.handleRequestHeader before being written as
            // the request body.
            Map params = MessageUtils.linkedMapOf("deviceId", deviceSn);
            params.put("noticeSets", SmokeAlarmUtils.createSettingsCoRFParams(settingsBean));
            String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(params, "108003"));
            com.google.android.gms.internal.measurement.a_2.C("设置RF碳感通知参数 json: ", json);
            RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
            addDisposable(RetrofitManager.getRetrofit().create(StationApi.class)
                    .updateStation(token, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<NoBodyResult>() {
                                public final void accept(NoBodyResult result) {
                                    // On success the view receives the same settingsBean that was
                                    // sent, not data from the response; any result that fails this
                                    // check is reported as a server connection error.
                                    if (com.google.android.gms.internal.measurement.a_2.B(result,
                                            android.support.v4.media.a_2.t("设置RF碳感通知参数 result: "), "200")) {
                                        hideLoading();
                                        if (getView() != null){
                                            getView().onSetNotificationSuccess(settingsBean);
                                        }
                                    } else {
                                        notifySetFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                                    }
                                }
                            },
                            new SmokeResultConsumer(this, 0)));
        }
    }

    /**
     * Takes only the view; no request starts until one of the contract methods is called.
     */
    public CoRFSmokePresenter(NotificationSettingsView view) {
        super(view);
    }
}
