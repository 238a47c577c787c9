/*
 * Fetches the latest privacy policy from the cloud API and delivers it to a ResultCallback on the
 * main thread. When offline, it reports a network-error failure at once and sends nothing.
 * Otherwise it posts a signed JSON body with the account token, retries once, subscribes on the IO
 * scheduler and hands the Disposable to DisposableHolder. PrivacyConsumer handles the reply.
 */
package app.house;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.PrivacyBean;
import com.xsense.security.R;

import java.util.LinkedHashMap;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.ipc.IpcCallbackHandler;
import app.log.AppLog;
import app.mvp.DisposableHolder;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.remote.AppApi;
import app.util.NetworkUtils;

public final class PrivacyRequester extends DisposableHolder {

    public void queryLatestPrivacy(ResultCallback<PrivacyBean> callback) {
        // A null callback has no one to receive the result, so no request is sent and nothing is
        // logged.
        if (callback == null) return;
        if (!NetworkUtils.isNetworkConnected()) {
            callback.onFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            AppLog.w("查询最新版本隐私政策, 网络不可用...");
            return;
        }
        String token = AccountManager.getInstance().getToken();
        // The header map starts empty, so the body carries no fields of its own beyond what
        // handleRequestHeader builds for code "101006".
        String requestJson = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(new LinkedHashMap<>(), "101006"));
        com.google.android.gms.internal.measurement.a_2.C("查询最新版本隐私政策 请求json: ", requestJson);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, requestJson);
        // retry(1) resubscribes once, so a failing call reaches IpcCallbackHandler only after two
        // attempts.
        addDisposable(RetrofitManager.getRetrofit().create(AppApi.class).queryLatestPrivacy(token, requestBody)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PrivacyConsumer(callback), new IpcCallbackHandler(callback, 19)));
    }
}
