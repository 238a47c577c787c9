/*
 * Changes, renames and deletes keypad codes through KeypadApi. Each request is an ordered map
 * passed to RequestHeaders with a request code (105004 for change and rename, 105005 for delete),
 * retried once, run on the IO scheduler and delivered on the main thread. Change and rename
 * replies go to ChangeCodeConsumer and ChangeNameConsumer. A successful delete instead waits for
 * the device over MQTT, subscribing under the user's id code with the returned requestId while a
 * TimeoutTask is armed on the main-thread handler. timeoutTask, handler and userIdCode are shared
 * by these requests and by unBindView, which cancels the pending timeout and drops the
 * subscription.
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
import api.KeypadApi;
import common.Requests;
import core.MqttManager;
import core.RequestHeaders;
import http.RetrofitClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import log.LogUtils;
import app.mvp.BasePresenter;
import net.MediaTypes;
import okhttp3.RequestBody;
import task.TimeoutTask;
import app.util.NetworkUtils;
import utils.ResUtils;

public final class KeypadCodePresenter extends BasePresenter<IKeypadCodeView> implements IKeypadCodePresenter {
    /**
     * Holds the most recently armed timeout so cancelTimeout can remove it; it stays null until
     * the first delete succeeds.
     */
    public TimeoutTask timeoutTask = null;
    /**
     * Bound to the main looper, so the timeout task always runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read once at construction, so account info has to be available when the presenter is
     * created; the same value is used to subscribe and later to unsubscribe.
     */
    public String userIdCode = AccountManager.getInstance().getAccountInfo().getUserIdCode();

    public KeypadCodePresenter(IKeypadCodeView view) {
        super(view);
    }

    @Override
    public void changeCode(CreateKeypadCodeInfo info, String deviceId) {
        if (!NetworkUtils.isNetworkConnected()) {
            notifyChangeCodeFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        if (!NetworkUtils.isNetworkConnected()) {
            notifyChangeCodeFailure(WeApplication.getContext().getString(R.string.hint_network_error));
        } else {
            showLoading();
            String token = AccountManager.getInstance().getToken();
            // LinkedHashMap keeps the fields in insertion order when the map is iterated.
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("houseId", info.getHouseId());
            map.put("deviceId", deviceId);
            map.put("nickName", info.getNickName());
            map.put("kpdCode", info.getKpdCode());
            map.put("userLevel", info.getUserLevel());
            String json = com.google.android.gms.internal.measurement.a_2.j(RequestHeaders.handleRequestHeader(map, "105004"));
            com.google.android.gms.internal.measurement.a_2.C("\u4fee\u6539\u952e\u76d8\u5bc6\u7801 json: ", json);
            RequestBody body = RequestBody.create(MediaTypes.JSON, json);
            // retry(1L) resubscribes once on error, so the request may be sent twice before
            // KeypadErrorConsumers type 2 sees the failure.
            addDisposable(RetrofitClient.getRetrofit().create(KeypadApi.class).changeCode(token, body).retry(1L).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ChangeCodeConsumer(this, info), new KeypadErrorConsumers(this, 2)));
        }
    }

    @Override
    public void changeName(CreateKeypadCodeInfo info, String deviceId) {
        if (!NetworkUtils.isNetworkConnected()) {
            notifyChangeNameFailure(WeApplication.getContext().getString(R.string.hint_network_error));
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
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestHeaders.handleRequestHeader(map, "105004"));
        com.google.android.gms.internal.measurement.a_2.C("\u4fee\u6539\u952e\u76d8\u5bc6\u7801\u540d\u5b57 json: ", json);
        RequestBody body = RequestBody.create(MediaTypes.JSON, json);
        addDisposable(RetrofitClient.getRetrofit().create(KeypadApi.class).changeCode(token, body).retry(1L).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ChangeNameConsumer(this, info), new KeypadErrorConsumers(this, 1)));
    }

    @Override
    public void deleteCode(CreateKeypadCodeInfo info, String deviceId) {
        if (!NetworkUtils.isNetworkConnected()) {
            getView().onDelCodeFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        String token = AccountManager.getInstance().getToken();
        // The delete map starts with deviceId from Requests.mapOf; unlike rename, it sends no
        // houseId or nickName.
        Map map = Requests.mapOf("deviceId", deviceId);
        map.put("kpdCode", info.getKpdCode());
        map.put("userLevel", info.getUserLevel());
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestHeaders.handleRequestHeader(map, "105005"));
        com.google.android.gms.internal.measurement.a_2.C("\u5220\u9664\u952e\u76d8 json: ", json);
        RequestBody body = RequestBody.create(MediaTypes.JSON, json);
        addDisposable(RetrofitClient.getRetrofit().create(KeypadApi.class).changeCode(token, body).retry(1L).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AddPwdKeypadCodeResult>() {
            @Override
            public void accept(AddPwdKeypadCodeResult result) {
                LogUtils.d(android.support.v4.media.a_2.t("\u5220\u9664\u952e\u76d8\u5bc6\u7801\u540d\u5b57 result: ")
                        .append(new Gson().toJson(result)).toString());
                // A null reCode compares false and goes to the failure branch; on 200, reData must
                // be present because getRequestId is called on it.
                if ("200".equals(result.getReCode())) {
                    KeypadCodePresenter presenter = KeypadCodePresenter.this;
                    String requestId = result.getReData().getRequestId();
                    // Any earlier timeout is removed first, so two deletes in a row leave only one
                    // pending task.
                    presenter.cancelTimeout();
                    // give up waiting for the device's answer after one minute
                    TimeoutTask task = presenter.timeoutTask = new TimeoutTask(presenter, 10);
                    // Posting to the stored handler with the stored task lets cancelTimeout remove
                    // exactly this task by reference.
                    presenter.handler.postDelayed(task, 60000L);
                    // DeleteCodeListener gets this presenter and the requestId from the reply; the
                    // subscription key is userIdCode, the same key unBindView unsubscribes.
                    MqttManager.getInstance().realSubscribeKeyPadCode(presenter.userIdCode, new DeleteCodeListener(presenter, requestId));
                } else {
                    // Loading is hidden directly here because no MQTT wait or timeout was started.
                    KeypadCodePresenter.this.hideLoading();
                    KeypadCodePresenter.this.getView().onDelCodeFailure(ResUtils.getStringById(R.string.sever_connection_error));
                }
            }
        }, new KeypadErrorConsumers(this, 0)));
    }

    /**
     * Always hides loading first and then notifies the view only if one is still bound, so it can
     * be called after the view is gone.
     */
    public final void notifyChangeCodeFailure(String message) {
        hideLoading();
        if (getView() != null) {
            getView().onChangeCodeFailure(message);
        }
    }

    public final void notifyChangeNameFailure(String message) {
        hideLoading();
        if (getView() != null) {
            getView().onChangeNameFailure(message);
        }
    }

    /**
     * Removes only the stored task from the handler; the field is not cleared, so a second call
     * just repeats the removal.
     */
    public final void cancelTimeout() {
        TimeoutTask timeoutTask = this.timeoutTask;
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
        }
    }

    @Override
    public void unBindView() {
        // The timeout is cancelled and the keypad-code topic unsubscribed after the base unbind,
        // so no delete wait continues once the view is unbound.
        super.unBindView();
        cancelTimeout();
        MqttManager.getInstance().unSubscribeTopKeyPadCode(userIdCode);
    }
}
