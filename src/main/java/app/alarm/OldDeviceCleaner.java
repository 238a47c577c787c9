/*
 * Asks the server to delete every device of one house and reports the outcome to a ResultCallback.
 * The request runs on the io scheduler. When the server answers "200", CleanupResultFunction with
 * action 0 clears the local devices on that same thread, and the result is then delivered on the
 * main thread. The subscription is registered through addDisposable, and stream errors go to an
 * IpcCallbackHandler built with code 13.
 */
package app.alarm;

import com.evvera.iot.bean.result.NoBodyResult;
import com.xsense.security.R;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.ipc.IpcCallbackHandler;
import app.log.AppLog;
import app.mvp.DisposableHolder;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import app.util.NetworkUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

public final class OldDeviceCleaner extends DisposableHolder {
    public void deleteAllOldDevices(final String houseId, final ResultCallback<String> callback) {
        // Without a connection no request is made, and the callback, if there is one, receives the
        // network-error string instead.
        if (NetworkUtils.isNetworkConnected()) {
            String token = AccountManager.getInstance().getToken();
            // The request body is built by a_2 helpers from the houseId value and the constant
            // "108001".
            String mJSONObject = com.google.android.gms.internal.measurement.a_2.j(
                    com.google.android.gms.internal.measurement.a_2.o("houseId", houseId, "108001"));
            com.google.android.gms.internal.measurement.a_2.C("\u5220\u9664\u6240\u6709\u65e7\u7248\u672c\u8bbe\u5907 json: ", mJSONObject);
            // retry(1) resubscribes once after an error, so up to two attempts are made. map comes
            // before observeOn, so the local cleanup runs on the io thread.
            addDisposable(RetrofitManager.getRetrofit().create(StationApi.class).deleteStation(token, RequestBody.create(CloudApi.jsonMediaType, mJSONObject)).retry(1).map(new CleanupResultFunction(houseId, 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<NoBodyResult>() {
                public void accept(NoBodyResult result) {
                    AppLog.d(android.support.v4.media.a_2.t("删除所有旧版本设备 result: ").append(result.toString()).toString());
                    if (callback == null) {
                        return;
                    }
                    // Results arriving after cancellation are dropped, as are results with no
                    // callback, but the local cleanup in map has already run by then.
                    if (cancelled) {
                        return;
                    }
                    if ("200".equals(result.getReCode())) {
                        callback.onSuccess("");
                    } else {
                        com.google.android.gms.internal.measurement.a_2.r(R.string.tip_error_device_removal, callback);
                    }
                }
            }, new IpcCallbackHandler(callback, 13)));
            return;
        }
        if (callback != null) {
            com.google.android.gms.internal.measurement.a_2.r(R.string.hint_network_error, callback);
        }
    }
}
