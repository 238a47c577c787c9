/*
 * Queries and updates a station's notification settings for a SmokeNotificationView. A query runs
 * two lookups side by side, a local one through MessageUtils and a signed remote request, and both
 * report through SmokeSettingsObserver. The view may therefore receive settings twice. The
 * volatile queryDone flag is cleared when a query starts and set by the remote handlers, so the
 * show methods hide loading only for the remote answer. An update sends a signed request built
 * from the settings bean.
 */
package app.devicesetup;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.google.gson.Gson;
import com.xsense.security.R;

import java.util.LinkedHashMap;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.device.SmokeNotificationView;
import app.device.SmokeNotifyContract;
import app.house.SmokeAlarmUtils;
import app.ipc.ResultDispatcher;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.mvp.LogErrorConsumer;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import app.rtc.signal.MessageUtils;
import app.util.NetworkUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SmokeSettingsPresenter extends BasePresenter<SmokeNotificationView> implements SmokeNotifyContract {
    /**
     * Volatile because the query handlers write it and the show methods read it. It stays false
     * until the remote query has answered or failed.
     */
    public volatile boolean queryDone;

    public SmokeSettingsPresenter(SmokeNotificationView smokeNotificationView) {
        super(smokeNotificationView);
    }

    /**
     * Hides loading only when queryDone is true, so a local result that arrives first leaves the
     * indicator showing.
     */
    public void showSmokeSettings(SmokeSettingsBean smokeSettingsBean) {
        if (this.queryDone) {
            hideLoading();
        }
        if (getView() != null) {
            getView().onQueryNotificationSuccess(smokeSettingsBean);
        }
    }

    public void showQueryError(String str) {
        if (this.queryDone) {
            hideLoading();
        }
        if (getView() != null) {
            getView().onQueryNotificationFailed(str);
        }
    }

    @Override
    public void unBindView() {
        super.unBindView();
    }

    /**
     * Unlike the query path, this always hides loading, since an update has no second lookup to
     * wait for.
     */
    public void showSetError(String str) {
        hideLoading();
        if (getView() != null) {
            getView().onSetNotificationsFailed(str);
        }
    }

    @Override
    public void queryNotifications(String str) {
        // Reset before either lookup starts. The local lookup is subscribed before the network
        // check, so stored settings are still delivered when offline.
        this.queryDone = false;
        addDisposable(MessageUtils.createBody(str, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SmokeSettingsObserver(this, 3), LogErrorConsumer.LOG_ERROR_29));
        // When offline, the error reaches the view while queryDone stays false, so hideLoading is
        // skipped; showLoading has not run at this point either.
        if (!NetworkUtils.isNetworkConnected()) {
            showQueryError(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        String str2 = AccountManager.getInstance().getToken();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("stationId", str);
        // Only stationId goes into the signed query body.
        String json = new Gson().toJson(RequestSigner.handleRequestHeader(linkedHashMap, "103011"));
        AppLog.d("查询复合报警器请求 json: " + json);
        RequestBody create = RequestBody.create(CloudApi.jsonMediaType, json);
        addDisposable(RetrofitManager.getRetrofit().create(StationApi.class).getSmokeInfo(str2, create).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SmokeSettingsObserver(this, 1), new SmokeSettingsObserver(this, 2)));
    }

    @Override
    public void setNotifications(String str, SmokeSettingsBean smokeSettingsBean) {
        if (!NetworkUtils.isNetworkConnected()) {
            showSetError(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        String str2 = AccountManager.getInstance().getToken();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("stationId", str);
        // The bean is converted by SmokeAlarmUtils into the noticeSets value sent alongside
        // stationId.
        linkedHashMap.put("noticeSets", SmokeAlarmUtils.createSettingsWifiSC07Params(smokeSettingsBean));
        String json = new Gson().toJson(RequestSigner.handleRequestHeader(linkedHashMap, "103010"));
        AppLog.d("设置复合报警器参数 json: " + json);
        RequestBody create = RequestBody.create(CloudApi.jsonMediaType, json);
        // Success is handled by ResultDispatcher with the bean being sent, and errors by
        // SmokeSettingsObserver type 0.
        addDisposable(RetrofitManager.getRetrofit().create(StationApi.class).updateStation(str2, create).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultDispatcher(this, smokeSettingsBean, 14), new SmokeSettingsObserver(this, 0)));
    }
}
