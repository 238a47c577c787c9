/*
 * Requests a monitoring certificate for a service, to be sent to a given email, and reports to
 * MonitoringView. onCreateMonitoringInfo checks connectivity and builds the serverId and userEmail
 * body. addData signs it with code 501004 and builds the request body, and doRequest subscribes
 * MonitoringResponseHandler types 0 and 1.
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

/**
 * 获取监控证明
 */

public final class MonitoringPresenterImpl extends BasePresenter<MonitoringView>
        implements MonitoringPresenter {


    public MonitoringPresenterImpl(MonitoringView view, Context context) {
        super(view);

    }


    @Override
    public void onCreateMonitoringInfo(String serverId, String email) {
        if (!NetworkUtils.isNetworkConnected()) {
            // Network failures carry an empty error code, the same as the generic failures in
            // MonitoringResponseHandler.
            showFailure("",WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        String token = AccountManager.getInstance().getToken();

        Map<String, Object> body = new LinkedHashMap<>();
        body.put("serverId",serverId);
        body.put("userEmail",email);
        addData(token, body);
    }




    /**
     * 添加数据
     */
    private void addData(String accountKey, Map<String, Object> body) {
        // The body keeps serverId before userEmail because it is a LinkedHashMap filled in that
        // order.
        String json = a_2.j(RequestSigner.handleRequestHeader(body, "501004"));
        a_2.C("获取监控证明请求 json: ", json);

        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        doRequest(accountKey, requestBody);
    }

    /**
     * 请求接口
     */
    private void doRequest(String accountKey, RequestBody requestBody) {
        Retrofit retrofitWithHeader = RetrofitManager.getRetrofitCommon();

        SecurityApi api = retrofitWithHeader.create(SecurityApi.class);

        addDisposable(api.createMonitoringInfo(accountKey, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MonitoringResponseHandler(this,0),
                        new MonitoringResponseHandler(this,1)));
    }

    /**
     * code is either empty or the server errCode "50100407"; both are dropped when no view is
     * attached.
     */
    public final void showFailure(String code,String str) {
        if (getView() != null) {
            getView().createFailure(code,str);
        }
    }
}
