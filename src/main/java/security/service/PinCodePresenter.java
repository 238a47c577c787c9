/*
 * Sends the PIN code setting for a server and hands the response to PinCodeCallback. After a
 * connectivity check, it puts serverId and pinCode into an ordered map and passes it with "502005"
 * to RequestSigner.handleRequestHeader. The result goes through a_2.j to become the JSON body,
 * which is posted with the account token on the IO scheduler; results arrive on the main thread.
 */
package security.service;

import android.content.Context;

import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.SecurityApi;
import app.util.NetworkUtils;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class PinCodePresenter extends BasePresenter<PinCodeView> implements PinCodeContract {
    public PinCodePresenter(PinCodeView view, Context context) {
        super(view);
    }

    @Override
    public void onCreatePinCodeInfo(String serverId, String pinCode) {
        if (!NetworkUtils.isNetworkConnected()) {
            showPinCodeFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        String currentToken = AccountManager.getInstance().getToken();
        // LinkedHashMap keeps insertion order, so serverId always precedes pinCode when the map is
        // handed on.
        Map<String, Object> requestParamsMap = new LinkedHashMap<>();
        requestParamsMap.put("serverId", serverId);
        requestParamsMap.put("pinCode", pinCode);
        String aesJsonJson = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(requestParamsMap, "502005"));
        com.google.android.gms.internal.measurement.a_2.C("PIN码设置请求 json: ", aesJsonJson);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, aesJsonJson);
        addDisposable(RetrofitManager.getRetrofitCommon().create(SecurityApi.class)
                .createPinCodeInfo(currentToken, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PinCodeCallback(PinCodePresenter.this, 0), new PinCodeCallback(PinCodePresenter.this, 1)));
    }

    /**
     * Shared by the offline path and PinCodeCallback; nothing happens when getView() returns null.
     */
    public final void showPinCodeFailure(String str) {
        if (getView() != null) {
            getView().createFailure(str);
        }
    }
}
