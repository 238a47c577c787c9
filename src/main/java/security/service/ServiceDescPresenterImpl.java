/*
 * Presenter that sends one request through SecurityApi.createServiceDescInfo, with serverId and
 * the caller's isAccept value. The parameters pass through RequestSigner.handleRequestHeader with
 * an operation code, are serialized by a_2.j, logged and posted with the account token.
 * PrivacyAuthCallback 0 takes the result and PrivacyAuthCallback 1 takes the error.
 */
package security.service;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;

import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.SecurityApi;
import app.util.NetworkUtils;
import com.evvera.iot.base.WeApplication;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public final class ServiceDescPresenterImpl extends BasePresenter<ServiceDescView> implements ServiceDescPresenter {
    public ServiceDescPresenterImpl(ServiceDescView view, Context context) {
        super(view);
    }

    @Override
    public void onCreateServiceDescInfo(String deviceId, String value) {
        // With no network, the method reports failure at once and sends no request.
        if (!NetworkUtils.isNetworkConnected()) {
            reportQueryFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        String token = AccountManager.getInstance().getToken();
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("serverId", deviceId);
        params.put("isAccept", value);
        String jsonData = a_2.j(RequestSigner.handleRequestHeader(params, "502010"));
        a_2.C("隐私政策授权请求 json: ", jsonData);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, jsonData);
        addDisposable(RetrofitManager.getRetrofitCommon().create(SecurityApi.class).createServiceDescInfo(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PrivacyAuthCallback(this, 0), new PrivacyAuthCallback(this, 1)));
    }

    /**
     * The message is dropped when getView() returns null, so an offline failure never reaches a
     * missing view.
     */
    public final void reportQueryFailure(String message) {
        if (getView() != null) {
            getView().queryFailure(message);
        }
    }
}
