/*
 * Loads and saves the notification settings of a temperature-humidity device for a
 * NotificationView. A query first reads locally stored settings. When the network is up, it then
 * asks the cloud through StationApi.getSmokeInfo. A save sends the settings through
 * StationApi.updateStation. Every request runs on the IO scheduler, delivers on the main thread
 * and is registered with addDisposable, and both failure helpers end the loading state before
 * telling the view.
 */
package app.devicesetup;

import android.os.Handler;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.xsense.security.R;

import app.account.AccountManager;
import app.ipc.ResultDispatcher;
import app.house.SmokeAlarmUtils;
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

import java.util.Map;

import okhttp3.RequestBody;

public final class TempHumidityNotifyPresenter extends BasePresenter<NotificationView> implements NotificationPresenterContract {
    public final Handler handler = new Handler();

    public TempHumidityNotifyPresenter(NotificationView baseView) {
        super(baseView);
    }

    /**
     * hideLoading runs before the null check, so loading is ended even when no view is bound; only
     * the view callback is skipped in that case.
     */
    public final void notifyQueryFailure(String msg) {
        hideLoading();
        if (getView() != null){
            getView().getNotificationDataFailure(msg);
        }
    }

    public final void notifySetFailure(String msg) {
        hideLoading();
        if (getView() != null){
            getView().setNotificationDataFailure(msg);
        }
    }

    @Override
    public void getNotificationData(String deviceSn) {
        // The local read starts before the network check, so settings stored on the device are
        // still offered when offline; errors from this read only go to LogErrorConsumer.
        addDisposable(MessageUtils.createBody(deviceSn, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NotificationSettingsConsumer(this, 3),
                        LogErrorConsumer.LOG_ERROR_25));

        if (!NetworkUtils.isNetworkConnected()) {
            notifyQueryFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }

        // Loading starts only after the offline case has returned, so an offline query never shows
        // it.
        showLoading();
        String token = AccountManager.getInstance().getToken();
        String json = com.google.android.gms.internal.measurement.a_2.j(com.google.android.gms.internal.measurement.a_2.o("deviceId",
                deviceSn, "108004"));
        com.google.android.gms.internal.measurement.a_2.C("查询温湿度计通知设置 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        addDisposable(RetrofitManager.getRetrofit().create(StationApi.class)
                .getSmokeInfo(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NotificationSettingsConsumer(this, 0),
                        new NotificationSettingsConsumer(this, 1)));
    }

    @Override
    public void setNotificationData(String deviceSn, SmokeSettingsBean settingsBean) {
        if (!NetworkUtils.isNetworkConnected()) {
            notifySetFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        String token = AccountManager.getInstance().getToken();
        // deviceId is put first and noticeSets is added to the same map, which is then passed with
        // code 108003 to RequestSigner.handleRequestHeader before becoming the request body.
        Map params = MessageUtils.linkedMapOf("deviceId", deviceSn);
        params.put("noticeSets", SmokeAlarmUtils.createSettingsTempHumidityParams(settingsBean));
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(params, "108003"));
        com.google.android.gms.internal.measurement.a_2.C("设置温湿度计通知 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        addDisposable(RetrofitManager.getRetrofit().create(StationApi.class)
                .updateStation(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDispatcher(this, settingsBean, 13),
                        new NotificationSettingsConsumer(this, 2)));
    }

    @Override
    public void unBindView() {
        super.unBindView();
        // Clears every pending message and callback on handler after the base unbind, so nothing
        // queued on it runs once the view is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
