/*
 * Sends two requests for an emergency contact: one asks the server for a verification code for a
 * phone number, and one saves the contact's first name, last name and phone together with the code
 * the user entered. Each method first checks connectivity. It then builds an insertion-ordered
 * field map and passes it, with its own operation code, to RequestSigner.handleRequestHeader. The
 * returned string is posted with the account token through SecurityApi. The reply is observed on
 * the main thread and handed to VerificationCallback, where the integer given at construction
 * selects the branch.
 */
package security.service;

import android.content.Context;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QueryVerificationCodeResult;
import com.evvera.iot.module.setting.security.bean.BaseInfoBean;
import com.xsense.security.R;

import java.util.LinkedHashMap;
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

public final class ContactInfoPresenter extends BasePresenter<VerificationView> implements BaseInfoContract {

    public Context context;
    public QueryVerificationCodeResult verificationResult;

    public ContactInfoPresenter(VerificationView view, Context context) {
        super(view);
        this.context = context;
    }

    @Override
    public void onQueryVerificationCodeInfo(String contactPhone) {
        // When offline, the view gets the network-error text and no request is built or
        // subscribed.
        if (!NetworkUtils.isNetworkConnected()) {
            showFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }

        String token = AccountManager.getInstance().getToken();
        Map<String, Object> jsonMap = new LinkedHashMap<>();
        // The number sent is "1" placed in front of contactPhone, so "5550100" goes out as
        // "15550100".
        jsonMap.put("phoneNumber", "1" + contactPhone);
        // Each request passes its own operation code with the map; the returned string is logged
        // on the next line and then used as the request body.
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(jsonMap, "502002"));
        com.google.android.gms.internal.measurement.a_2.C("发验证短信请求 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        // The request runs on the IO scheduler and its reply arrives on the main thread. The first
        // consumer (code 0) receives the response and the second (code 1) any error, and the
        // subscription is registered through addDisposable.
        addDisposable(RetrofitManager.getRetrofitCommon().create(SecurityApi.class).queryVerificationCode(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VerificationCallback(this, 0), new VerificationCallback(this, 1)));
    }

    @Override
    public void onSetBaseInfo(String serverId, String verification, BaseInfoBean baseInfoBean) {
        if (!NetworkUtils.isNetworkConnected()) {
            showFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }

        String token = AccountManager.getInstance().getToken();
        Map<String, Object> jsonMap = MessageUtils.linkedMapOf("serverId", serverId);
        jsonMap.put("firstName", baseInfoBean.firstName);
        jsonMap.put("lastName", baseInfoBean.lastName);
        // Unlike the code request, this phone number is sent exactly as held in baseInfoBean, with
        // no "1" added.
        jsonMap.put("phoneNumber", baseInfoBean.phone);
        // The verification argument is sent as smsCode.
        jsonMap.put("smsCode", verification);
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(jsonMap, "502001"));
        com.google.android.gms.internal.measurement.a_2.C("联系人设置请求 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        // Codes 2 and 3 route the save reply and its error to the same callback class.
        addDisposable(RetrofitManager.getRetrofitCommon().create(SecurityApi.class).createContactBaseInfo(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VerificationCallback(this, 2), new VerificationCallback(this, 3)));
    }

    /**
     * Calls queryFailure only when getView() is non-null; with no view attached, the message is
     * dropped.
     */
    public final void showFailure(String message) {
        if (getView() != null) {
            getView().queryFailure(message);
        }
    }
}
