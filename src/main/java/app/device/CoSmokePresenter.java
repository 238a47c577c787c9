/*
 * Reads and writes the notification settings of a CO/smoke sensor for a station. Fetching first
 * subscribes to a local query for the station, whose items go to NotificationCallback type 2, and
 * then, if the network is up, posts a request with code 103011 and reports the reply's data or a
 * failure to the view. Saving builds a map with the station id and the settings converted by
 * SmokeSettingsParams, passes it to RequestHeaders with code 103010 and sends it through
 * updateStation. Both requests run on the IO scheduler, deliver on the main thread and are
 * registered through addDisposable.
 */
package app.device;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QuerySmokeResult;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.xsense.security.R;

import java.util.Map;

import app.account.AccountManager;
import app.remote.StationApi;
import app.rtc.signal.MessageUtils;
import app.alarm3.RequestSigner;
import app.house.SmokeAlarmUtils;
import app.network2.RetrofitManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.mvp.LogErrorConsumer;
import app.net.CloudApi;
import okhttp3.RequestBody;
import app.util.NetworkUtils;

public final class CoSmokePresenter extends BasePresenter<CoNotificationSettingsView> implements NotificationSettingsPresenter {
    @Override
    public void getCosmokeNotifactionInfo(String stationId) {
        // The local query is started before the network check, so it runs even when offline; its
        // errors go to LogErrorConsumer.HANDLE_UNCAUGHT rather than to the view.
        addDisposable(MessageUtils.createBody(stationId, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NotificationCallback(this, 2), LogErrorConsumer.HANDLE_UNCAUGHT));
        // Offline, the view gets the network error and no loading indicator is shown, because
        // showLoading comes after this return.
        if (!NetworkUtils.isNetworkConnected()) {
            getView().onQueryNotificationFailed(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        String token = AccountManager.getInstance().getToken();
        String json = com.google.android.gms.internal.measurement.a_2.j(com.google.android.gms.internal.measurement.a_2.o("stationId",
                stationId, "103011"));
        com.google.android.gms.internal.measurement.a_2.C("\u67e5\u8be2Co\u70df\u96fe\u4f20\u611f\u5668\u8bf7\u6c42 json: ",
                json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        // Thrown errors go to NotificationCallback type 0, while a reply with a non-200 reCode is
        // handled in the failure branch below.
        addDisposable(RetrofitManager.getRetrofit().create(StationApi.class).getSmokeInfo(token, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<QuerySmokeResult>() {
            @Override
            public void accept(QuerySmokeResult result) {
                AppLog.d(android.support.v4.media.a_2.t("\u67e5\u8be2Co\u70df\u96fe\u4f20\u611f\u5668\u8bf7\u6c42 result: ")
                        .append(result.toString()).toString());
                // Success means exactly the string "200"; comparing from the literal side makes a
                // null reCode count as failure instead of throwing.
                if ("200".equals(result.getReCode())) {
                    CoSmokePresenter.this.getView().onQueryNotificationSuccess(result.getReData());
                } else {
                    CoSmokePresenter.this.getView()
                            .onQueryNotificationFailed(WeApplication.getContext()
                            .getString(R.string.sever_connection_error));
                }
            }
        }, new NotificationCallback(this, 0)));
    }

    @Override
    public void setCosmokeNotifactionInfo(String stationId, SmokeSettingsBean settings) {
        if (!NetworkUtils.isNetworkConnected()) {
            getView().onSetotificationFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        String token = AccountManager.getInstance().getToken();
        // MessageUtils.linkedMapOf starts the map with stationId and noticeSets is added afterwards, so the
        // returned map has to accept further puts.
        Map map = MessageUtils.linkedMapOf("stationId", stationId);
        map.put("noticeSets", SmokeAlarmUtils.createSettingsParams(settings));
        // Code 103010 is passed with the map to RequestSigner.handleRequestHeader, unlike the
        // 103011 used by the query above.
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(map, "103010"));
        com.google.android.gms.internal.measurement.a_2.C("\u8bbe\u7f6eWIFICoSmoke\u4f20\u611f\u5668\u53c2\u6570 json: ",
                json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        addDisposable(RetrofitManager.getRetrofit().create(StationApi.class).updateStation(token, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<NoBodyResult>() {
            @Override
            public void accept(NoBodyResult result) {
                if (com.google.android.gms.internal.measurement.a_2.B(result,
                        android.support.v4.media.a_2.t("\u8bbe\u7f6eWIFICoSmoke\u4f20\u611f\u5668\u53c2\u6570 result: "),
                        "200")) {
                    // The view gets back the settings it passed in, not values read from the
                    // reply.
                    CoSmokePresenter.this.getView().onSetotificationSuccess(settings);
                } else {
                    CoSmokePresenter.this.getView()
                            .onSetotificationFailure(WeApplication.getContext()
                            .getString(R.string.sever_connection_error));
                }
            }
        }, new NotificationCallback(this, 1)));
    }

    /**
     * The view goes to BasePresenter, and every callback here reads it back through getView.
     */
    public CoSmokePresenter(CoNotificationSettingsView view) {
        super(view);
    }
}
