/*
 * Presenter for the emergency dispatch view that sends two requests: a training-mode toggle and an
 * app emergency dispatch. Both check the network, read the account token, build JSON, log it and
 * subscribe with a pair of TrainingResponseHandler instances (0/1 and 2/3). Every failure, offline
 * ones included, goes through reportCreateFailure, which reaches the view's createFailure rather
 * than queryFailure.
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
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public final class TrainingPresenterImpl extends BasePresenter<EmergencyDispatchView> implements EmergencyDispatchPresenter {
    public TrainingPresenterImpl(EmergencyDispatchView view, Context context) {
        super(view);
    }

    @Override
    public void unBindView() {
        super.unBindView();
    }

    @Override
    public void onCreateTrainingInfo(String deviceId, String monitoringId) {
        if (!NetworkUtils.isNetworkConnected()) {
            reportCreateFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        String authorization = AccountManager.getInstance().getToken();
        // The monitoringId argument is sent under the trainMode key, after serverId in insertion
        // order.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("serverId", deviceId);
        params.put("trainMode", monitoringId);
        String jsonData = a_2.j(RequestSigner.handleRequestHeader(params, "504003"));
        a_2.C("训练模式开关 json: ", jsonData);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, jsonData);
        // The toggle is posted through createDeviceSelectInfo. A "200" result reaches
        // createTrainingSuccess through handler index 0.
        addDisposable(RetrofitManager.getRetrofitCommon().create(SecurityApi.class).createDeviceSelectInfo(authorization, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TrainingResponseHandler(this, 0), new TrainingResponseHandler(this, 1)));
    }

    /**
     * This does nothing when getView() returns null, so offline reports are skipped without error.
     */
    public final void reportCreateFailure(String message) {
        if (getView() != null) {
            getView().createFailure(message);
        }
    }

    @Override
    public void onAppEmergencyDispatchInfo(String serverId) {
        if (!NetworkUtils.isNetworkConnected()) {
            reportCreateFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        String token = AccountManager.getInstance().getToken();
        // This builds the same request as SecurityServicePresenterImpl.onAppEmergencyDispatchInfo,
        // but answers through TrainingResponseHandler 2 and 3 and the createFailure path.
        Map<String, Object> jsonData = a_2.o("serverId", serverId, "504007");
        String param = a_2.j(jsonData);
        a_2.C("APP紧急派遣 json: ", param);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, param);
        addDisposable(RetrofitManager.getRetrofitCommon().create(SecurityApi.class).onAppEmergencyDispatchInfo(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TrainingResponseHandler(this, 2), new TrainingResponseHandler(this, 3)));
    }
}
