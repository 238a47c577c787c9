/*
 * Sends two service-state requests: one pauses the service with an enable flag and pause time, and
 * one sends an activation operation type. Both check connectivity, sign an insertion-ordered map
 * with their own operation code, post it with the account token, and observe the reply on the main
 * thread. Both reply paths use ServiceActivationCallback, told apart by codes 0/1 for the pause
 * request and 2/3 for activation.
 */
package security.service;

import android.content.Context;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.SecurityApi;
import app.util.NetworkUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.RequestBody;
import io.reactivex.schedulers.Schedulers;

public final class ServiceActivationPresenter2 extends BasePresenter<DispatchServiceView> implements ServiceActivationPresenter {

    /**
     * The Context argument is not kept.
     */
    public ServiceActivationPresenter2(DispatchServiceView view, Context context) {
        super(view);
    }

    @Override
    public void onStopDispatchInfo(String serverId, String isEnable, String pauseTime) {
        // Without a network the view gets the network-error text and no pause request is sent.
        if (!NetworkUtils.isNetworkConnected()) {
            notifyFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }

        String token = AccountManager.getInstance().getToken();
        Map<String, Object> jsonMap = new LinkedHashMap<>();
        jsonMap.put("serverId", serverId);
        // isEnable and pauseTime are strings sent as given, with no parsing or range check here.
        jsonMap.put("isEnable", isEnable);
        jsonMap.put("pauseTime", pauseTime);
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(jsonMap, "504002"));
        com.google.android.gms.internal.measurement.a_2.C("暂停安保服务 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        // Pause replies use codes 0 and 1.
        addDisposable(RetrofitManager.getRetrofitCommon().create(SecurityApi.class).onStopDispatchInfo(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServiceActivationCallback(this, 0), new ServiceActivationCallback(this, 1)));
    }

    @Override
    public void onCreateServiceActivationInfo(String serverId, String type) {
        // The same connectivity check guards activation.
        if (!NetworkUtils.isNetworkConnected()) {
            notifyFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }

        String token = AccountManager.getInstance().getToken();
        Map<String, Object> jsonMap = new LinkedHashMap<>();
        jsonMap.put("serverId", serverId);
        // The caller's type string is sent under the key optType.
        jsonMap.put("optType", type);
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(jsonMap, "502009"));
        com.google.android.gms.internal.measurement.a_2.C("激活安保服务请求 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        // Activation replies use codes 2 and 3, which must differ from the pause codes so the
        // callback picks the right success method.
        addDisposable(RetrofitManager.getRetrofitCommon().create(SecurityApi.class).createServiceActivationInfo(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServiceActivationCallback(this, 2), new ServiceActivationCallback(this, 3)));
    }

    /**
     * Both request paths and their callbacks report failures here; nothing is shown when getView()
     * is null.
     */
    public final void notifyFailure(String message) {
        if (getView() != null) {
            getView().createFailure(message);
        }
    }
}
