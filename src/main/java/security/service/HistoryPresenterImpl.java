/*
 * Requests one page of dispatch history for a service and hands the result to HistoryView.
 * onQueryHistoryInfo checks connectivity, builds a body of serverId and an optional nextToken,
 * signs it with code 505001 and passes it to doRequest. doRequest subscribes
 * HistoryResponseHandler types 0 and 1 for the reply and the error.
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
import app.rtc.signal.MessageUtils;
import app.util.CheckUtils;
import app.util.NetworkUtils;
import com.evvera.iot.base.WeApplication;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Retrofit;

public final class HistoryPresenterImpl extends BasePresenter<HistoryView>
        implements HistoryQueryContract {

    public HistoryPresenterImpl(HistoryView view, Context context) {
        super(view);

    }

    @Override
    public void onQueryHistoryInfo(String serverId, String page) {
        if (!NetworkUtils.isNetworkConnected()) {
            showFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        String accountKey = AccountManager.getInstance().getToken();

        // linkedMapOf must return a mutable map, since nextToken may be put into it on the next
        // line.
        Map<String, Object> disposableMap = MessageUtils.linkedMapOf("serverId", serverId);
        // page is sent as nextToken only when CheckUtils.isNotEmpty accepts it, so a null or empty
        // page makes the request carry serverId alone.
        if (CheckUtils.isNotEmpty(page)) disposableMap.put("nextToken", page);
        String json = a_2.j(RequestSigner.handleRequestHeader(disposableMap, "505001"));
        a_2.C("派遣历史记录查询 json: ", json);

        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        doRequest(accountKey, requestBody);

    }


    /**
     * 请求接口
     */
    private void doRequest(String accountKey, RequestBody requestBody) {
        Retrofit retrofitWithHeader = RetrofitManager.getRetrofitCommon();

        SecurityApi api = retrofitWithHeader.create(SecurityApi.class);

        addDisposable(api.querySecurityHistoryInfo(accountKey, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HistoryResponseHandler(this,0),
                        new HistoryResponseHandler(this, 1)));
    }

    /**
     * Drops the message when no view is attached.
     */
    public final void showFailure(String e) {
        if (getView() != null) {
            getView().queryFailure(e);
        }
    }
}
