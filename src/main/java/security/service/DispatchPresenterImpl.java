/*
 * Presenter for the dispatch cancel view that sends three requests to SecurityApi: a dispatch
 * detail query, an alarm dispatch query and a dispatch cancel. Each method first checks the
 * network, then reads the account token, turns the parameters into a JSON string, logs it, wraps
 * it in a RequestBody with CloudApi.jsonMediaType and subscribes the Retrofit call. addDisposable
 * registers each subscription with the presenter. Results and errors go to DispatchCallback
 * instances paired by index (0/1, 4/5, 2/3). The offline case reports through reportQueryFailure.
 */
package security.service;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;

import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.mvp.BasePresenter;
import app.network2.RetrofitManager;
import app.net.CloudApi;
import app.remote.SecurityApi;
import app.util.NetworkUtils;
import com.evvera.iot.base.WeApplication;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public final class DispatchPresenterImpl extends BasePresenter<DispatchCancelView> implements DispatchPresenter {
    public DispatchPresenterImpl(DispatchCancelView view, Context context) {
        super(view);
    }

    @Override
    public void unBindView() {
        super.unBindView();
    }

    @Override
    public void onQueryDispatchDescInfo(String deviceId) {
        // When offline, the method reports the network-error string and returns before the token
        // is read or a request is built, so no subscription is added.
        if (!NetworkUtils.isNetworkConnected()) {
            reportQueryFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        String token = AccountManager.getInstance().getToken();
        // Unlike the other two requests, no LinkedHashMap is built here: a_2.o receives the key,
        // the device id and the operation code, and a_2.j serializes the map it returns.
        Map<String, Object> jsonData = a_2.o("serverId", deviceId, "504008");
        String param = a_2.j(jsonData);
        a_2.C("紧急派遣详情 json: ", param);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, param);
        // The first DispatchCallback receives the emitted result and the second receives the
        // error, following subscribe(onNext, onError).
        addDisposable(RetrofitManager.getRetrofitCommon().create(SecurityApi.class).queryDispatchDesc(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchCallback(this, 0), new DispatchCallback(this, 1)));
    }

    /**
     * This is the failure sink for the offline checks. When getView() returns null, the message is
     * dropped without reaching the view.
     */
    public final void reportQueryFailure(String message) {
        if (getView() != null) {
            getView().queryFailure(message);
        }
    }

    @Override
    public void onQueryDispatchAlarm(String serverId, String houseId) {
        if (!NetworkUtils.isNetworkConnected()) {
            reportQueryFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        String token = AccountManager.getInstance().getToken();
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("serverId", serverId);
        params.put("houseId", houseId);
        String jsonData = a_2.j(RequestSigner.handleRequestHeader(params, "504005"));
        a_2.C("报警紧急派遣 json: ", jsonData);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, jsonData);
        addDisposable(RetrofitManager.getRetrofitCommon().create(SecurityApi.class).onQueryDispatchAlarm(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchCallback(this, 4), new DispatchCallback(this, 5)));
    }

    @Override
    public void onCancelDispatchInfo(String serverId, String dispatchId, String pinCode) {
        if (!NetworkUtils.isNetworkConnected()) {
            reportQueryFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        String token = AccountManager.getInstance().getToken();
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("serverId", serverId);
        params.put("dispatchId", dispatchId);
        params.put("pinCode", pinCode);
        String jsonData = a_2.j(RequestSigner.handleRequestHeader(params, "504006"));
        // the PIN is masked so that it does not end up in the log
        String logData = pinCode == null || pinCode.isEmpty() || jsonData == null ? jsonData : jsonData.replace(pinCode, "****");
        // The guard on the line above matters. String.replace with an empty target would insert
        // "****" between every character, and a null PIN or null JSON would throw, so in those
        // cases jsonData is logged unchanged. The request body below always carries the unmasked
        // jsonData.
        a_2.C("取消紧急派遣 json: ", logData);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, jsonData);
        addDisposable(RetrofitManager.getRetrofitCommon().create(SecurityApi.class).onCancelDispatchInfo(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchCallback(this, 2), new DispatchCallback(this, 3)));
    }
}
