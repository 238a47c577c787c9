/*
 * Queries the security services of the current account and hands the response to
 * ServiceListCallback. After a connectivity check, it puts the account's userIdCode into an
 * ordered map and passes it with "501001" to RequestSigner.handleRequestHeader. It feeds that
 * through a_2.j for the JSON body and posts it with the token on the IO scheduler; results arrive
 * on the main thread.
 */
package security.service;

import android.content.Context;

import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.SecurityApi;
import app.util.NetworkUtils;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ServiceListPresenter extends BasePresenter<ServiceListView2> implements ServiceListPresenter2 {
    public ServiceListPresenter(ServiceListView2 view, Context context) {
        super(view);
    }

    @Override
    public void onQueryServiceListInfo() {
        // Offline calls stop here with hint_network_error and never touch the account.
        if (!NetworkUtils.isNetworkConnected()) {
            showServiceListFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        String currentToken = AccountManager.getInstance().getToken();
        Map<String, Object> requestParamsMap = new LinkedHashMap<>();
        // The user id comes from the current account info, so the query needs no serverId. If
        // getAccountInfo returned null, this line would throw before any request is sent.
        requestParamsMap.put("userId", AccountManager.getInstance().getAccountInfo().getUserIdCode());
        String aesJsonJson = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(requestParamsMap, "501001"));
        com.google.android.gms.internal.measurement.a_2.C("查询安保服务请求 json: ", aesJsonJson);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, aesJsonJson);
        addDisposable(RetrofitManager.getRetrofitCommon().create(SecurityApi.class)
                .querySecurityServiceList(currentToken, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServiceListCallback(ServiceListPresenter.this, 0), new ServiceListCallback(ServiceListPresenter.this, 1)));
    }

    /**
     * Used by the offline path and ServiceListCallback; does nothing when getView() returns null.
     */
    public final void showServiceListFailure(String str) {
        if (getView() != null) {
            getView().queryFailure(str);
        }
    }
}
