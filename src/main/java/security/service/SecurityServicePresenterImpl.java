/*
 * Presenter behind the service list view that issues four SecurityApi requests: the service list
 * for the signed-in user, a house dispatch query, an app emergency dispatch and a stop-dispatch
 * update. Each starts with a network check, reads the account token, builds JSON, logs it and
 * subscribes with two SecurityServiceResponseHandler instances whose indexes pick the branch in
 * that handler. Every failure, whether offline or reported by the handler, goes through
 * reportQueryFailure.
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

public final class SecurityServicePresenterImpl extends BasePresenter<ServiceListView> implements BillPresenter {

    public SecurityServicePresenterImpl(ServiceListView view, Context context) {
        super(view);
    }

    @Override
    public void onQueryServiceListInfo() {
        if (!NetworkUtils.isNetworkConnected()) {
            reportQueryFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        String authorization = AccountManager.getInstance().getToken();
        // userId comes from the current account's getUserIdCode() rather than from a parameter, so
        // the list is requested for the same account whose token authorizes the call.
        String accountId = AccountManager.getInstance().getAccountInfo().getUserIdCode();
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("userId", accountId);
        // The map holds only userId. It passes through RequestSigner.handleRequestHeader with this
        // request's operation code before a_2.j turns it into the JSON body.
        String jsonData = a_2.j(RequestSigner.handleRequestHeader(params, "501001"));
        a_2.C("查询安保服务请求 json: ", jsonData);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, jsonData);
        // Indexes 2 and 3 route to the list branches of SecurityServiceResponseHandler, which pass
        // getReData() to queryServiceListInfoSuccess.
        addDisposable(RetrofitManager.getRetrofitCommon().create(SecurityApi.class).querySecurityServiceList(authorization, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SecurityServiceResponseHandler(this,2), new SecurityServiceResponseHandler(this, 3)));
    }

    @Override
    public void onQueryDispatchInfo(String houseId) {
        if (!NetworkUtils.isNetworkConnected()) {
            reportQueryFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        String authorization = AccountManager.getInstance().getToken();
        // houseId and the operation code go to a_2.o instead of a LinkedHashMap. The error handler
        // uses index 7, which lands in that handler's default branch.
        Map<String, Object> jsonData = a_2.o("houseId", houseId, "504001");
        String param = a_2.j(jsonData);
        a_2.C("房屋服务查询 json: ", param);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, param);
        addDisposable(RetrofitManager.getRetrofitCommon().create(SecurityApi.class).queryDispatch(authorization, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SecurityServiceResponseHandler(this, 6), new SecurityServiceResponseHandler(this, 7)));
    }

    /**
     * This is the failure sink for the offline checks and for all handler failures. With no view
     * bound, the message is discarded.
     */
    public final void reportQueryFailure(String message) {
        if (getView() != null) {
            getView().queryFailure(message);
        }
    }

    @Override
    public void onAppEmergencyDispatchInfo(String deviceId) {
        if (!NetworkUtils.isNetworkConnected()) {
            reportQueryFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        String token = AccountManager.getInstance().getToken();
        Map<String, Object> jsonData = a_2.o("serverId", deviceId, "504007");
        String param = a_2.j(jsonData);
        a_2.C("APP紧急派遣 json: ", param);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, param);
        // The endpoint and operation code match TrainingPresenterImpl.onAppEmergencyDispatchInfo;
        // only the callback class differs, here with indexes 0 and 1.
        addDisposable(RetrofitManager.getRetrofitCommon().create(SecurityApi.class).onAppEmergencyDispatchInfo(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SecurityServiceResponseHandler(this, 0), new SecurityServiceResponseHandler(this, 1)));
    }

    @Override
    public void onStopDispatchInfo(String serverId, String isEnable, String pauseTime) {
        if (!NetworkUtils.isNetworkConnected()) {
            reportQueryFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        String token = AccountManager.getInstance().getToken();
        // isEnable and pauseTime are sent as the caller's strings, unchecked. The LinkedHashMap
        // keeps serverId, isEnable and pauseTime in that order.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("serverId", serverId);
        params.put("isEnable", isEnable);
        params.put("pauseTime", pauseTime);
        String jsonData = a_2.j(RequestSigner.handleRequestHeader(params, "504002"));
        a_2.C("暂停安保服务 json: ", jsonData);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, jsonData);
        addDisposable(RetrofitManager.getRetrofitCommon().create(SecurityApi.class).onStopDispatchInfo(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SecurityServiceResponseHandler(this, 4), new SecurityServiceResponseHandler(this, 5)));
    }
}
