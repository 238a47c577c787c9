/*
 * Saves a free-text remark for a service. After a connectivity check, serverId and remark go into
 * an insertion-ordered map that is signed with its operation code and posted with the token
 * through SecurityApi.createRemarksInfo. RemarksCallback receives the reply on the main thread and
 * reports back through the view or notifyFailure.
 */
package security.service;

import android.content.Context;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import java.util.LinkedHashMap;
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

public final class RemarksPresenter extends BasePresenter<RemarksView> implements RemarksContract {

    /**
     * The Context argument is not kept.
     */
    public RemarksPresenter(RemarksView view, Context context) {
        super(view);
    }

    @Override
    public void onCreateRemarksInfo(String serverId, String remark) {
        // With no network the view gets the network-error text and nothing is sent.
        if (!NetworkUtils.isNetworkConnected()) {
            notifyFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }

        String token = AccountManager.getInstance().getToken();
        // The order of insertion fixes the field order: serverId first, then remark.
        Map<String, Object> jsonMap = new LinkedHashMap<>();
        jsonMap.put("serverId", serverId);
        jsonMap.put("remark", remark);
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(jsonMap, "502007"));
        com.google.android.gms.internal.measurement.a_2.C("服务备注设置请求 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        // Code 0 is the response handler and code 1 the error handler.
        addDisposable(RetrofitManager.getRetrofitCommon().create(SecurityApi.class).createRemarksInfo(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RemarksCallback(this, 0), new RemarksCallback(this, 1)));
    }

    /**
     * Failure messages from both this class and RemarksCallback pass through here, and are dropped
     * when getView() is null.
     */
    public final void notifyFailure(String message) {
        if (getView() != null) {
            getView().createFailure(message);
        }
    }
}
