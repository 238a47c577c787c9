/*
 * Sends the dispatch address of a server and hands the response to PoliceAddressCallback. After a
 * connectivity check, it builds a map from serverId and five PoliceAddressBean fields and passes
 * it with "502003" to RequestSigner.handleRequestHeader. It feeds the result through a_2.j to get
 * the JSON body and posts it with the account token on the IO scheduler, with callbacks running on
 * the main thread.
 */
package security.service;

import android.content.Context;

import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.SecurityApi;
import app.rtc.signal.MessageUtils;
import app.util.NetworkUtils;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.module.setting.security.bean.PoliceAddressBean;
import com.xsense.security.R;

import java.util.Map;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class PoliceAddressPresenter extends BasePresenter<PoliceAddressView> implements PoliceAddressContract {
    public PoliceAddressPresenter(PoliceAddressView view, Context context) {
        super(view);
    }

    @Override
    public void onCreatePoliceAddressInfo(String serverId, PoliceAddressBean bean) {
        // Offline calls send nothing and report hint_network_error through the same failure path
        // as server errors.
        if (!NetworkUtils.isNetworkConnected()) {
            showPoliceAddressFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        String currentToken = AccountManager.getInstance().getToken();
        Map requestParamsMap = MessageUtils.linkedMapOf("serverId", serverId);
        // Bean field names differ from the keys sent: addressDetail goes under "address",
        // addressPostcode under "postCode", and the rest drop the address prefix. A null bean
        // throws NullPointerException here, after the token is read but before anything is sent.
        requestParamsMap.put("street", bean.addressStreet);
        requestParamsMap.put("address", bean.addressDetail);
        requestParamsMap.put("city", bean.addressCity);
        requestParamsMap.put("state", bean.addressState);
        requestParamsMap.put("postCode", bean.addressPostcode);
        String aesJsonJson = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(requestParamsMap, "502003"));
        com.google.android.gms.internal.measurement.a_2.C("派遣地址设置请求 json: ", aesJsonJson);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, aesJsonJson);
        addDisposable(RetrofitManager.getRetrofitCommon().create(SecurityApi.class)
                .createPoliceAddressInfo(currentToken, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PoliceAddressCallback(PoliceAddressPresenter.this, 0), new PoliceAddressCallback(PoliceAddressPresenter.this, 1)));
    }

    /**
     * Called both for the offline case and by PoliceAddressCallback; skipped when getView()
     * returns null.
     */
    public final void showPoliceAddressFailure(String str) {
        if (getView() != null) {
            getView().queryFailure(str);
        }
    }
}
