/*
 * Changes, renames and deletes keypad codes for a KeypadCodeView. Each request is an ordered map
 * signed with a bizCode (105004 for change and rename, 105005 for delete), sent through
 * KeypadCodeApi, retried once, run on the IO scheduler and delivered on the main thread. Change and
 * rename replies go to KeypadCodeChangeCallback and KeypadNameCallback, errors to
 * KeypadCodeErrorHandler. A successful delete instead waits for the device over MQTT, subscribing
 * under the user's id code with the returned requestId while a 60 second expiry is armed on the
 * main-thread handler. timeoutTask, handler and userIdCode are shared by these requests and by
 * unBindView, which cancels the pending expiry and drops the subscription.
 */
package app.device;

import android.os.Handler;
import android.os.Looper;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.request.CreateKeypadCodeInfo;
import com.evvera.iot.bean.result.AddPwdKeypadCodeResult;
import com.google.gson.Gson;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.alarm3.TopicManager;
import app.device.listener.DelayedActionRunnable;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.KeypadCodeApi;
import app.util.NetworkUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

public final class KeypadCodePresenterImpl extends BasePresenter<KeypadCodeView> implements KeypadCodePresenter {
    /**
     * Holds the most recently armed expiry so cancelCodeExpiry can remove it; it stays null until
     * the first delete succeeds.
     */
    public DelayedActionRunnable timeoutTask = null;
    /**
     * Bound to the main looper, so the expiry always runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read once at construction, so account info has to be available when the presenter is
     * created; the same value is used to subscribe and later to unsubscribe.
     */
    public String userIdCode = AccountManager.getInstance().getAccountInfo().getUserIdCode();

    public KeypadCodePresenterImpl(KeypadCodeView view) {
        super(view);
    }

    @Override
    public void changeCode(CreateKeypadCodeInfo info, String deviceId) {
        if (!NetworkUtils.isNetworkConnected()) {
            onChangeCodeFailed(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        String token = AccountManager.getInstance().getToken();
        // LinkedHashMap keeps the fields in insertion order when the map is iterated.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("houseId", info.getHouseId());
        map.put("deviceId", deviceId);
        map.put("nickName", info.getNickName());
        map.put("kpdCode", info.getKpdCode());
        map.put("userLevel", info.getUserLevel());
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(map, "105004"));
        com.google.android.gms.internal.measurement.a_2.C("修改键盘密码 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        // retry(1) resubscribes once on error, so the request may be sent twice before
        // KeypadCodeErrorHandler type 2 sees the failure.
        addDisposable(RetrofitManager.getRetrofit().create(KeypadCodeApi.class).changeCode(token, body).retry(1L)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new KeypadCodeChangeCallback(this, info), new KeypadCodeErrorHandler(this, 2)));
    }

    @Override
    public void changeName(CreateKeypadCodeInfo info, String deviceId) {
        if (!NetworkUtils.isNetworkConnected()) {
            onChangeNameFailed(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        String token = AccountManager.getInstance().getToken();
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("houseId", info.getHouseId());
        // deviceId is sent only for the Guest level and left out for any other level; a null
        // userLevel makes equals throw here.
        if (info.getUserLevel().equals("Guest")) {
            map.put("deviceId", deviceId);
        }
        map.put("nickName", info.getNickName());
        map.put("kpdCode", info.getKpdCode());
        map.put("userLevel", info.getUserLevel());
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(map, "105004"));
        com.google.android.gms.internal.measurement.a_2.C("修改键盘密码名字 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        addDisposable(RetrofitManager.getRetrofit().create(KeypadCodeApi.class).changeCode(token, body).retry(1L)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new KeypadNameCallback(this, info), new KeypadCodeErrorHandler(this, 1)));
    }

    @Override
    public void deleteCode(CreateKeypadCodeInfo info, String deviceId) {
        if (!NetworkUtils.isNetworkConnected()) {
            getView().onDelCodeFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        String token = AccountManager.getInstance().getToken();
        // Unlike rename, the delete sends no houseId or nickName.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("deviceId", deviceId);
        map.put("kpdCode", info.getKpdCode());
        map.put("userLevel", info.getUserLevel());
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(map, "105005"));
        com.google.android.gms.internal.measurement.a_2.C("删除键盘 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        addDisposable(RetrofitManager.getRetrofit().create(KeypadCodeApi.class).changeCode(token, body).retry(1L)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((AddPwdKeypadCodeResult result) -> {
                    AppLog.d("删除键盘密码名字 result: " + new Gson().toJson(result));
                    // A null reCode compares false and goes to the failure branch; on 200, reData
                    // must be present because getRequestId is called on it.
                    if ("200".equals(result.getReCode())) {
                        String requestId = result.getReData().getRequestId();
                        // Any earlier expiry is removed first, so two deletes in a row leave only
                        // one pending task.
                        cancelCodeExpiry();
                        // give up waiting for the device's answer after one minute
                        timeoutTask = new DelayedActionRunnable(this, 10);
                        handler.postDelayed(timeoutTask, 60000L);
                        TopicManager.getInstance().realSubscribeKeyPadCode(userIdCode, new DeleteCodeCallback(this, requestId));
                    } else {
                        // Loading is hidden directly here because no MQTT wait or expiry was
                        // started.
                        hideLoading();
                        getView().onDelCodeFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                    }
                }, new KeypadCodeErrorHandler(this, 0)));
    }

    /**
     * Always hides loading first and then notifies the view only if one is still bound, so it can
     * be called after the view is gone.
     */
    public final void onChangeCodeFailed(String message) {
        hideLoading();
        if (getView() != null) {
            getView().onChangeCodeFailure(message);
        }
    }

    public final void onChangeNameFailed(String message) {
        hideLoading();
        if (getView() != null) {
            getView().onChangeNameFailure(message);
        }
    }

    /**
     * Removes only the stored task from the handler; the field is not cleared, so a second call
     * just repeats the removal.
     */
    public final void cancelCodeExpiry() {
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
        }
    }

    @Override
    public void unBindView() {
        // The expiry is cancelled and the keypad-code topic unsubscribed after the base unbind, so
        // no delete wait continues once the view is unbound.
        super.unBindView();
        cancelCodeExpiry();
        TopicManager.getInstance().unSubscribeTopKeyPadCode(userIdCode);
    }
}
