/*
 * Loads and deletes PIN accounts for the list screen. Each method checks the network first and,
 * when offline, reports straight to the view without showing loading. Otherwise it shows loading,
 * builds a signed request map holding the account's user id code, and posts it with the account
 * token through GooglePinApi; results are observed via mainThread(). Response codes go to the
 * view's success or failure callbacks, thrown errors go to PinRequestErrorConsumer, and each
 * subscription is passed to addDisposable.
 */
package app.account2;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.GooglePinApi;
import app.rtc.signal.MessageUtils;
import app.util.NetworkUtils;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QueryGooglePinResult;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;
import io.reactivex.functions.Consumer;

public final class GooglePinPresenterImpl extends BasePresenter<GooglePinListView> implements GooglePinListPresenter {

    public GooglePinPresenterImpl(GooglePinListView googlePinListView) {
        super(googlePinListView);
    }

    @Override
    public void deletePinAccount(String houseId) {
        // The offline branch returns before showLoading, so the view gets the network error
        // message and there is no loading to hide.
        if (!NetworkUtils.isNetworkConnected()) {
            getView().ondeletePinAccountFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        String token = AccountManager.getInstance().getToken();
        Map<String, Object> heard = MessageUtils.linkedMapOf("houseId", houseId);
        String userId = AccountManager.getInstance().getAccountInfo().getUserIdCode();
        heard.put("userId", userId);
        // handleRequestHeader receives the complete map. Its return value, not the original map,
        // becomes the request body, so any field added after this line would not be sent.
        heard = RequestSigner.handleRequestHeader(heard, "110004");
        String json = com.google.android.gms.internal.measurement.a_2.j(heard);
        com.google.android.gms.internal.measurement.a_2.C("删除PIN  json: ", json);
        // The body is typed with CloudApi.jsonMediaType, and the token travels as a separate
        // argument of onDeleteGooglePin rather than inside the body.
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

        addDisposable(RetrofitManager.getRetrofit()
                .create(GooglePinApi.class)
                .onDeleteGooglePin(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NoBodyResult>() {
                    // Runs for each response that arrives. Errors raised by the request skip this
                    // method and go to PinRequestErrorConsumer with kind 1, which reports a delete
                    // failure.
                    @Override
                    public void accept(NoBodyResult result) {
                        // When the check against "200" passes, the delete is reported as
                        // successful. Any other result yields the not-deleted message, the same
                        // text the error consumer uses for thrown delete errors.
                        if (com.google.android.gms.internal.measurement.a_2.B(result,
                                android.support.v4.media.a_2.t("删除谷歌PIN密码 result: "), "200")) {
                            getView().ondeletePinAccountSuccess();
                        } else {
                            getView().ondeletePinAccountFailure(WeApplication.getContext().getString(R.string.pin_code_not_deleted));
                        }
                    }
                }, new PinRequestErrorConsumer(this, 1)));
    }

    @Override
    public void getGooglePinAccountList() {
        if (!NetworkUtils.isNetworkConnected()) {
            getView().onGetGooglePintAccountFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        String token = AccountManager.getInstance().getToken();
        // A LinkedHashMap keeps insertion order, so the fields reach handleRequestHeader in the
        // order they were put.
        Map<String, Object> heard = new LinkedHashMap<>();
        String userId = AccountManager.getInstance().getAccountInfo().getUserIdCode();
        heard.put("userId", userId);
        heard = RequestSigner.handleRequestHeader(heard, "110001");
        String json = com.google.android.gms.internal.measurement.a_2.j(heard);
        com.google.android.gms.internal.measurement.a_2.C("查询PIN List json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

        addDisposable(RetrofitManager.getRetrofit()
                .create(GooglePinApi.class)
                .queryGooglePinList(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QueryGooglePinResult>() {
                    @Override
                    public void accept(QueryGooglePinResult result) {
                        AppLog.d(android.support.v4.media.a_2.t("查询谷歌PIN密码 result: ")
                                .append(result.toString()).toString());
                        // Only an exact reCode of "200" counts as success. A null reCode fails
                        // this check instead of throwing, because the constant is the receiver of
                        // equals.
                        if ("200".equals(result.getReCode())) {
                            getView().onGetGooglePintAccountSuccess(result.getReData());
                        } else {
                            getView().onGetGooglePintAccountFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                        }
                    }
                }, new PinRequestErrorConsumer(this, 0)));
    }

}
