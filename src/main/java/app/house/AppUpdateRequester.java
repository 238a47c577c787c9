/*
 * Asks the cloud API whether a newer app version exists and reports the answer to a ResultCallback
 * on the main thread. The flow matches the privacy query. It returns at once on a null callback
 * and reports a network-error failure when offline. Otherwise it builds a signed body, posts it
 * with the account token, retries once and subscribes on IO, with AppUpdateConsumer taking the
 * reply.
 */
package app.house;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.AppUpdateBean;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.Map;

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
import app.util.AppState;
import app.util.NetworkUtils;

public final class AppUpdateRequester extends DisposableHolder {

    public void queryAppVersionUpdate(ResultCallback<AppUpdateBean> callback) {
        if (callback == null) return;
        if (!NetworkUtils.isNetworkConnected()) {
            callback.onFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            AppLog.w("检查APP版本更新失败, 网络不可用...");
            return;
        }
        String token = AccountManager.getInstance().getToken();
        Map<String, Object> reqMap = new LinkedHashMap<>();
        // appLang is the request's only field of its own. It is read from AppState.defaultLanguage
        // when the call is made, and handleRequestHeader adds the header fields for code "101005".
        reqMap.put("appLang", AppState.defaultLanguage);
        String requestJson = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(reqMap, "101005"));
        com.google.android.gms.internal.measurement.a_2.C("检查APP版本更新 请求json: ", requestJson);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, requestJson);
        // The Disposable is added to the holder so its owner can dispose it. Errors, including a
        // second failure after retry(1), go to IpcCallbackHandler.
        addDisposable(RetrofitManager.getRetrofit().create(AppApi.class).queryAppUpdate(token, requestBody)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppUpdateConsumer(callback), new IpcCallbackHandler(callback, 14)));
    }
}
