/*
 * Fetches a house's keypad-code list for one station. queryCodes checks connectivity, shows
 * loading and posts the house and station ids as a signed request. The reply either goes to the
 * view or sends the server's message through handleQueryError, and ResponseConsumer receives the
 * error path. Each outcome touches the view only if it is still bound.
 */
package app.device;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.device.station.ResponseConsumer;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.KeypadCodeApi;
import app.util.NetworkUtils;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QueryKeypadCodeResult;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public final class KeypadCodeListPresenter extends BasePresenter<KeypadCodeListView> implements CodeQueryPresenter {
    public KeypadCodeListPresenter(KeypadCodeListView view) {
        super(view);
    }

    @Override
    public void queryCodes(String houseId, String stationId) {
        // When offline, it reports through handleQueryError before loading is ever shown.
        if (!NetworkUtils.isNetworkConnected()) {
            handleQueryError(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        String token = AccountManager.getInstance().getToken();
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("houseId", houseId);
        // The station id is sent under the key deviceId.
        map.put("deviceId", stationId);
        // The map is signed with the code 105002, and the resulting string becomes the request
        // body.
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(map, "105002"));
        com.google.android.gms.internal.measurement.a_2.C("查询键盘密码列表json: ", json);
        KeypadCodeApi codeApi = (KeypadCodeApi) RetrofitManager.getRetrofit().create(KeypadCodeApi.class);
        // Retried once on error before the failure reaches ResponseConsumer with 16.
        addDisposable(codeApi.queryCodes(token, RequestBody.create(CloudApi.jsonMediaType, json)).retry(1L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<QueryKeypadCodeResult>() {
            @Override
            public void accept(QueryKeypadCodeResult queryKeypadCodeResult) {
                AppLog.d("查询键盘密码列表 result: " + queryKeypadCodeResult.toString());
                // Only reCode "200" counts as success. Any other code, including null, goes to
                // handleQueryError with reMsg.
                if ("200".equals(queryKeypadCodeResult.getReCode())) {
                    // A null list is replaced with an empty one, so a successful reply never
                    // passes null reData to the view.
                    if (queryKeypadCodeResult.getReData() == null) {
                        queryKeypadCodeResult.setReData(new ArrayList<>());
                    }
                    KeypadCodeListPresenter.this.hideLoading();
                    if (KeypadCodeListPresenter.this.getView() != null) {
                        ((KeypadCodeListView) KeypadCodeListPresenter.this.getView()).onQueryCodesSuccess(queryKeypadCodeResult);
                        return;
                    }
                    return;
                }
                KeypadCodeListPresenter.this.handleQueryError(queryKeypadCodeResult.getReMsg());
            }
        }, new ResponseConsumer(this, 16)));
    }

    /**
     * Failure exit shared by the offline check and non-200 replies. It hides loading first and
     * reports only to a bound view.
     */
    public final void handleQueryError(String errorMsg) {
        hideLoading();
        if (getView() != null) {
            getView().onQueryCodesFailure(errorMsg);
        }
    }
}
