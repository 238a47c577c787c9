/*
 * Issues the four security service settings requests for one serverId: service details, dispatch
 * details, unsubscribe and the auto dispatch switch. Each outcome is routed to the ServiceView.
 * Each public entry point checks connectivity first, reads the account token, and builds a JSON
 * body tagged with its own request code. It then hands the body to a private method that creates a
 * SecurityApi from RetrofitManager.getRetrofitCommon() and subscribes. Responses and errors come
 * back through paired SecuritySettingResponseHandler types (6/7, 0/1, 4/5, 2/3), which call back
 * into getView() or showFailure.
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
import retrofit2.Retrofit;

public final class SecuritySettingPresenterImpl extends BasePresenter<ServiceView>
        implements ServicePresenter {

    public SecuritySettingPresenterImpl(ServiceView view, Context context) {
        super(view);

    }

    @Override
    public void onQueryServiceDescInfo(String serverId) {
        // Returns before reading the token or building a body, so an offline call only produces
        // the hint_network_error message.
        if (!NetworkUtils.isNetworkConnected()) {
            showFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;

        }
        String accountKey = AccountManager.getInstance().getToken();
        // Unlike the other three requests, this body comes from a_2.o given the serverId pair and
        // code 501002, not from RequestSigner.handleRequestHeader.
        String json = a_2.j(a_2.o("serverId", serverId, "501002"));
        a_2.C("安保服务详情 json: ", json);

        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        querySecurityServiceDescInfo(accountKey, requestBody);

    }


    /**
     * 查询安保服务详情
     */
    private void querySecurityServiceDescInfo(String accountKey, RequestBody requestBody) {
        Retrofit retrofitWithHeader = RetrofitManager.getRetrofitCommon();
        SecurityApi api = retrofitWithHeader.create(SecurityApi.class);
        // Handler type 6 casts the reply to QuerySecurityServiceDescResult, so this pair must stay
        // tied to querySecurityServiceDesc.
        addDisposable(api.querySecurityServiceDesc(accountKey, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SecuritySettingResponseHandler(this,6),
                        new SecuritySettingResponseHandler(this,7)));
    }


    @Override
    public void onQueryDispatchDescInfo(String serverId) {
        if (!NetworkUtils.isNetworkConnected()) {
            showFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        String accountKey = AccountManager.getInstance().getToken();

        // Same shape as the details request but tagged 504008; the reply is a
        // QuerySecurityDispatchDescResult handled by types 0 and 1.
        String json = a_2.j(a_2.o("serverId", serverId, "504008"));
        a_2.C("紧急派遣详情 json: ", json);

        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        doRequest(accountKey, requestBody);
    }


    /**
     * 请求接口
     */
    private void doRequest(String accountKey, RequestBody requestBody) {
        Retrofit retrofitWithHeader = RetrofitManager.getRetrofitCommon();

        SecurityApi api = retrofitWithHeader.create(SecurityApi.class);

        addDisposable(api.queryDispatchDesc(accountKey, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SecuritySettingResponseHandler(this,0),
                        new SecuritySettingResponseHandler(this,1)));
    }

    @Override
    public void onUnsubscribeService(String serverId) {
        if (!NetworkUtils.isNetworkConnected()) {
            showFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;

        }
        String accountKey = AccountManager.getInstance().getToken();


        Map<String, Object> body = new LinkedHashMap<>();
        // Reads the user id code from the current account info; it precedes serverId in the body
        // because LinkedHashMap keeps insertion order.
        body.put("userId", AccountManager.getInstance().getAccountInfo().getUserIdCode());
        body.put("serverId", serverId);


        String json = a_2.j(RequestSigner.handleRequestHeader(body, "503001"));
        a_2.C("服务取消续费请求 json: ", json);

        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        unsubscribeService(accountKey, requestBody);

    }

    private void unsubscribeService(String accountKey, RequestBody requestBody) {
        Retrofit retrofitWithHeader = RetrofitManager.getRetrofitCommon();

        SecurityApi api = retrofitWithHeader.create(SecurityApi.class);

        // Handlers 4 and 5 pass the NoBodyResult to unsubscribeServiceSuccess or report the error.
        addDisposable(api.UnsubscribeSecurityService(accountKey, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SecuritySettingResponseHandler(this,4),
                        new SecuritySettingResponseHandler(this,5)));

    }

    @Override
    public void autoDispatchService(String serverId, String autoEnable) {

        if (!NetworkUtils.isNetworkConnected()) {
            showFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;

        }
        String accountKey = AccountManager.getInstance().getToken();

        Map<String, Object> body = new LinkedHashMap<>();
        body.put("serverId", serverId);
        // autoEnable is sent exactly as the caller passes it; this method does not check its
        // value.
        body.put("autoEnable", autoEnable);

        String json = a_2.j(RequestSigner.handleRequestHeader(body, "504004"));
        a_2.C("自动派遣开关 json: ", json);

        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);

        autoDispatchServiceRequest(accountKey, requestBody);

    }

    private void autoDispatchServiceRequest(String accountKey, RequestBody requestBody) {
        Retrofit retrofitWithHeader = RetrofitManager.getRetrofitCommon();

        SecurityApi api = retrofitWithHeader.create(SecurityApi.class);

        // Handlers 2 and 3 forward the switch response to autoDispatchServiceSuccess or report the
        // failure.
        addDisposable(api.autoDispatchService(accountKey, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SecuritySettingResponseHandler(this,2),
                        new SecuritySettingResponseHandler(this,3)));

    }


    /**
     * Every failure from this presenter, network errors included, reaches the view through
     * addDevicePwdFailure; nothing is shown when no view is attached.
     */
    public final void showFailure(String e) {
        if (getView() != null) {
            getView().addDevicePwdFailure(e);
        }
    }

}
