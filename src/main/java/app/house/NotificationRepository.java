/*
 * Queries and updates per-device notification settings through the cloud StationApi, and can also
 * query them through MessageUtils. Each request runs on the IO scheduler, delivers on the main
 * thread, and is registered with addDisposable in the DisposableHolder base. Results reach the
 * caller's ResultCallback. Errors go through NotificationErrorHandler, which calls back into
 * reportSetFailure or reportQueryFailure. A successful update also hands the settings to
 * DeviceRepository for background saving.
 */
package app.house;

import app.account.AccountManager;
import app.log.AppLog;
import app.mvp.DisposableHolder;
import app.mvp.FinishWithResultListener;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import app.rtc.signal.MessageUtils;
import app.util.NetworkUtils;
import app.util.ResourceUtils;
import app.device.sync.GroupActionConsumer;
import app.alarm3.RequestSigner;

import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.xsense.security.R;

import java.util.Map;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

public final class NotificationRepository extends DisposableHolder {

    /**
     * Checks connectivity first, so an offline call fails at once with the network-error message
     * and no request is sent. Success is handled by GroupActionConsumer with mode 7, and errors by
     * NotificationErrorHandler with type 1.
     */
    public void queryNotifications(String deviceId, ResultCallback<SmokeSettingsBean> callback) {
        if (!NetworkUtils.isNetworkConnected()) {
            reportQueryFailure(ResourceUtils.getStringById(R.string.hint_network_error), callback);
            return;
        }

        String token = AccountManager.getInstance().getToken();
        String json = com.google.android.gms.internal.measurement.a_2.j(
                com.google.android.gms.internal.measurement.a_2.o("deviceId", deviceId, "108004"));
        com.google.android.gms.internal.measurement.a_2.C("查询通知设置 请求json: ", json);

        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        addDisposable(RetrofitManager.getRetrofit().create(StationApi.class)
                .getSmokeInfo(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    new GroupActionConsumer(this, deviceId, callback, 7),
                    new NotificationErrorHandler(this, callback,1)));
    }

    /**
     * Builds its stream with MessageUtils.createBody instead of the cloud API.
     * SmokeSettingsConsumer 0 handles the emitted value and 1 handles the error, both reporting to
     * the listener. No connectivity check is made on this path.
     */
    public void queryNotificationsLocal(String deviceId, FinishWithResultListener<SmokeSettingsBean> listener) {
        addDisposable(MessageUtils.createBody(deviceId, 9)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    new SmokeSettingsConsumer(listener, 0),
                    new SmokeSettingsConsumer(listener, 1)));
    }

    /**
     * Only map is serialized into the request. settingsBean is passed to onSuccess and saved after
     * a success, so the stored copy matches the device only if both describe the same values.
     */
    public void setNotifications(SmokeSettingsBean settingsBean,
                                 Map<String, Object> map,
                                 ResultCallback<SmokeSettingsBean> callback
    ) {
        if (!NetworkUtils.isNetworkConnected()) {
            reportSetFailure(ResourceUtils.getStringById(R.string.hint_network_error), callback);
            return;
        }

        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(map, "108003"));
        AppLog.d("设置设备通知参数 请求json: " + json);

        String token = AccountManager.getInstance().getToken();
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        addDisposable(RetrofitManager.getRetrofit().create(StationApi.class)
                .updateStation(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NoBodyResult>() {
                        @Override
                        public void accept(NoBodyResult noBodyResult) {
                            // A success result leads to onSuccess and then to the background save.
                            // Any other result reports the server-connection message with
                            // getErrCode() appended directly after it.
                            if (com.google.android.gms.internal.measurement.a_2.B(noBodyResult,
                                    android.support.v4.media.a_2.t("设置设备通知参数 result: "),
                                    "200")) {
                                // The callback may be null; the save below still happens either
                                // way.
                                if (callback != null) {
                                    callback.onSuccess(settingsBean);
                                }
                                NotificationRepository.saveNotificationsInBackground(settingsBean);
                            } else {
                                reportSetFailure(ResourceUtils.getStringById(R.string.sever_connection_error)
                                        + noBodyResult.getErrCode(), callback);
                            }
                        }
                    },
                    new NotificationErrorHandler(this, callback,0)));
    }

    /**
     * Static so the anonymous success consumer can call it; it simply forwards to
     * DeviceRepository.saveDeviceNoticeInfoInBackground.
     */
    public static void saveNotificationsInBackground(SmokeSettingsBean settingsBean) {
        DeviceRepository.saveDeviceNoticeInfoInBackground(settingsBean);
    }

    /**
     * Both report methods ignore a null callback, and they differ only in which path calls them.
     * They are public so NotificationErrorHandler can reach them.
     */
    public final void reportQueryFailure(String message, ResultCallback<SmokeSettingsBean> callback) {
        if (callback != null) {
            callback.onFailure(message);
        }
    }

    public final void reportSetFailure(String message, ResultCallback<SmokeSettingsBean> callback) {
        if (callback != null) {
            callback.onFailure(message);
        }
    }

}
