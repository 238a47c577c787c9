/*
 * Sends the spare contact list for a service to the server and reports the outcome to an
 * EmergencyContactsView. onCreateEmergencyContactsInfo checks connectivity, builds an ordered body
 * of serverId and spareList, signs it through RequestSigner with code 502006 and posts it via
 * doRequest. The response and the error go to EmergencyContactsResponseHandler instances of type 0
 * and 1.
 */
package security.service;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;

import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.SecurityApi;
import app.util.NetworkUtils;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QuerySecurityEmergencyContactsResult;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Retrofit;

public final class EmergencyContactEditPresenterImpl extends BasePresenter<EmergencyContactsView>
        implements ContactContract {

    public EmergencyContactEditPresenterImpl(EmergencyContactsView view, Context context) {
        super(view);
    }

    @Override
    public void onCreateEmergencyContactsInfo(String serverId, List<QuerySecurityEmergencyContactsResult.SpareListBean> dataList) {
        // Without a network connection nothing is sent, and the view gets the hint_network_error
        // text through showFailure.
        if (!NetworkUtils.isNetworkConnected()) {
            showFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;

        }
        String accountKey = AccountManager.getInstance().getToken();

        Map<String, Object> body = new LinkedHashMap<>();
        body.put("serverId", serverId);
        body.put("spareList", dataList);

        String json = a_2.j(RequestSigner.handleRequestHeader(body, "502006"));
        a_2.C("设置备用联系人请求 json: ", json);

        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        doRequest(accountKey,requestBody);

    }

    private void doRequest(String accountKey, RequestBody requestBody) {
        Retrofit retrofitWithHeader = RetrofitManager.getRetrofitCommon();

        SecurityApi api = retrofitWithHeader.create(SecurityApi.class);

        // addDisposable hands the subscription to BasePresenter; handler type 0 receives the
        // response and type 1 receives the error.
        addDisposable(api.createEmergencyContactsList(accountKey, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmergencyContactsResponseHandler(this,0),
                        new EmergencyContactsResponseHandler(this,1)));
    }

    /**
     * Does nothing when getView() returns null, so a failure with no view attached is dropped.
     */
    public final void showFailure(String e) {
        if (getView() != null) {
            getView().queryFailure(e);
        }
    }




}
