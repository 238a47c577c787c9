/*
 * Asks the server to unregister push for a user and reports the outcome to an optional
 * ResultCallback<String>. Without a network connection it fails at once with the network-error
 * text. Otherwise it posts a JSON body built through RequestSigner.handleRequestHeader with
 * "101007", on the IO scheduler with delivery on the main thread, and holds the subscription in
 * DisposableHolder. A passing reply yields onSuccess with the user name, a failing reply yields
 * the server-connection error text, and stream errors go to a ResultDispatcher.
 */
package app.push;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.xsense.security.R;

import app.ipc.ResultDispatcher;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

import app.mvp.DisposableHolder;
import app.mvp.ResultCallback;

import app.remote.UserApi;

import io.reactivex.schedulers.Schedulers;

import app.util.NetworkUtils;

import app.log.AppLog;

import app.network2.RetrofitManager;

import io.reactivex.functions.Consumer;

import app.alarm3.RequestSigner;

import app.account.AccountManager;
import app.net.CloudApi;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * @Title: PushUnregisterPresenter
 */
public final class PushUnregisterPresenter extends DisposableHolder {

    public void unregisterPush(String userName, ResultCallback<String> callback) {
        if (!NetworkUtils.isNetworkConnected()) {
            AppLog.w("推送注销/注销推送 error: 网络状态不可用.");

            if (callback != null) {
                callback.onFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            }
            return;
        }
        String token = AccountManager.getInstance().getToken();
        // LinkedHashMap keeps clientType before userName in the order they were put.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("clientType", "2");
        map.put("userName", userName);
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(map, "101007"));
        com.google.android.gms.internal.measurement.a_2.C("推送注销/注销推送 请求json: ", json);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);

        // retry(1) resubscribes once after an error before the error handler runs.
        addDisposable(RetrofitManager.getRetrofit().create(UserApi.class).unregisterPush(token, requestBody)
                .retry(1L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NoBodyResult>() {
                   @Override
                   public void accept(NoBodyResult result) {
                       // The reply is checked by a_2.B against "200", and only a passing check
                       // counts as success.
                       if (com.google.android.gms.internal.measurement.a_2.B(result,
                               android.support.v4.media.a_2.t("推送注销/注销推送 result: "), "200")) {
                           handleUnregisterSuccess(userName, callback);
                       } else {
                           handleUnregisterFailure(WeApplication.getContext().getString(R.string.sever_connection_error), callback);
                       }
                   }
                },
                new ResultDispatcher(this, callback, 16)));
    }

    /**
     * With a null callback the failure is dropped silently.
     */
    public final void handleUnregisterFailure(String message, ResultCallback<String> callback) {
        if (callback != null) {
            callback.onFailure(message);
        }
    }

    /**
     * Passes back the user name that was unregistered, and does nothing when the callback is null.
     */
    private void handleUnregisterSuccess(String userName, ResultCallback<String> callback) {
        if (callback != null) {
            callback.onSuccess(userName);
        }
    }
}
