/*
 * Sends the delayed-call setting for one service: whether the delay is on and its length in
 * seconds, both taken from a DelayBean. The request is checked for connectivity, signed with its
 * operation code and posted with the account token. Its outcome reaches AlarmDelayCallback on the
 * main thread, which then calls the view or notifyFailure.
 */
package security.service;

import android.content.Context;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.module.setting.security.bean.DelayBean;
import com.xsense.security.R;

import java.util.Map;

import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.SecurityApi;
import app.rtc.signal.MessageUtils;
import app.util.NetworkUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.RequestBody;
import io.reactivex.schedulers.Schedulers;

public final class AlarmDelayPresenterImpl extends BasePresenter<AlarmDelayView> implements AlarmDelayPresenter {

    /**
     * The Context argument is accepted but not stored.
     */
    public AlarmDelayPresenterImpl(AlarmDelayView view, Context context) {
        super(view);
    }

    @Override
    public void onCreateAlarmDelayInfo(String serverId, DelayBean bean) {
        // Offline calls report the network-error text and return before any request is made.
        if (!NetworkUtils.isNetworkConnected()) {
            notifyFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }

        String token = AccountManager.getInstance().getToken();
        Map<String, Object> jsonMap = MessageUtils.linkedMapOf("serverId", serverId);
        // For example, a bean with enable true and second 30 adds delayEnable=true and
        // delaySecond=30 after serverId.
        jsonMap.put("delayEnable", bean.enable);
        jsonMap.put("delaySecond", bean.second);
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(jsonMap, "502008"));
        com.google.android.gms.internal.measurement.a_2.C("延时呼叫设置请求 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        // Code 0 handles the response and code 1 the error; the disposable is passed to the base
        // presenter.
        addDisposable(RetrofitManager.getRetrofitCommon().create(SecurityApi.class).createAlarmDelayInfo(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AlarmDelayCallback(this, 0), new AlarmDelayCallback(this, 1)));
    }

    /**
     * Shared by this class and AlarmDelayCallback, so offline and server failures both reach
     * createFailure, but only while a view is attached.
     */
    public final void notifyFailure(String message) {
        if (getView() != null) {
            getView().createFailure(message);
        }
    }
}
