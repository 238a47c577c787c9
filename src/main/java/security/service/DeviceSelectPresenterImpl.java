/*
 * Links a list of ids to a service. After a connectivity check, the ids and serverId are signed
 * with their operation code, posted with the token through SecurityApi.createDeviceSelectInfo, and
 * the reply is delivered on the main thread to DeviceSelectCallback.
 */
package security.service;

import android.content.Context;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.SecurityApi;
import app.util.NetworkUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.RequestBody;
import io.reactivex.schedulers.Schedulers;

public final class DeviceSelectPresenterImpl extends BasePresenter<DeviceSelectView> implements DeviceSelectPresenter {

    /**
     * The Context argument is not stored.
     */
    public DeviceSelectPresenterImpl(DeviceSelectView view, Context context) {
        super(view);
    }

    @Override
    public void onCreateDeviceSelectInfo(String serverId, List<String> deviceIds) {
        // Offline calls report the network-error text and send nothing.
        if (!NetworkUtils.isNetworkConnected()) {
            notifyFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }

        String token = AccountManager.getInstance().getToken();
        Map<String, Object> jsonMap = new LinkedHashMap<>();
        jsonMap.put("serverId", serverId);
        // The list goes out under the key houseIds; it is put in unchanged, so an empty list is
        // still sent.
        jsonMap.put("houseIds", deviceIds);
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(jsonMap, "502004"));
        com.google.android.gms.internal.measurement.a_2.C("服务关联设备请求 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        // Code 0 receives the response and code 1 the error.
        addDisposable(RetrofitManager.getRetrofitCommon().create(SecurityApi.class).createDeviceSelectInfo(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeviceSelectCallback(this, 0), new DeviceSelectCallback(this, 1)));
    }

    /**
     * Reports to createFailure only while getView() is non-null; DeviceSelectCallback uses it for
     * rejected replies and errors as well.
     */
    public final void notifyFailure(String message) {
        if (getView() != null) {
            getView().createFailure(message);
        }
    }
}
