/*
 * Adds and updates a PIN for the current user in a house. Both methods check connectivity and show
 * loading. They then build a map of houseId, the account's userIdCode and pinCode, pass it to
 * RequestSigner.handleRequestHeader with an action code, and post the JSON with the account token.
 * Responses arrive on the main thread, where a reCode of "200" counts as success and anything else
 * as a server connection error. Transport errors go to GooglePinConsumer.
 */
package app.account2;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QueryGooglePinResult;
import com.xsense.security.R;

import java.util.Map;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.GooglePinApi;
import app.rtc.signal.MessageUtils;
import app.util.NetworkUtils;
import app.util.ResourceUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public final class GooglePinPresenter extends BasePresenter<PinAccountEditView> implements PinAccountEditPresenter {

    public GooglePinPresenter(PinAccountEditView view) {
        super(view);
    }

    @Override
    public void addPinAccount(String pinCode, String houseId) {
        // An offline add reports the network error only when a view is bound, and loading is left
        // untouched.
        if (!NetworkUtils.isNetworkConnected()) {
            if (getView() != null) {
                getView().onAddGooglePinAccountFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            }
            return;
        }
        showLoading();
        GooglePinApi request = RetrofitManager.getRetrofit().create(GooglePinApi.class);

        String accessToken = AccountManager.getInstance().getToken();

        // houseId goes in first through MessageUtils.linkedMapOf, then the signed-in account's
        // userIdCode and the PIN are added.
        Map<String, Object> map = MessageUtils.linkedMapOf("houseId", houseId);
        map.put("userId", AccountManager.getInstance().getAccountInfo().getUserIdCode());
        map.put("pinCode", pinCode);

        Map<String, Object> reqBody = RequestSigner.handleRequestHeader(map, "110002");

        String json = com.google.android.gms.internal.measurement.a_2.j(reqBody);
        com.google.android.gms.internal.measurement.a_2.C("增加PIN  json: ", json);

        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        // The add posts through queryGooglePinList with 110002 as the action code, and the
        // response is read as a QueryGooglePinResult.
        addDisposable(request.queryGooglePinList(accessToken, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QueryGooglePinResult>() {
                    @Override
                    public void accept(QueryGooglePinResult t) {
                        AppLog.d(android.support.v4.media.a_2.t("增加谷歌PIN密码 result: ")
                                .append(t.toString()).toString());

                        // The view check wraps both branches, so an unbound view gets neither
                        // outcome. Only the exact string "200" counts as success.
                        if (getView() != null) {
                            if ("200".equals(t.getReCode())) {
                                getView().onAddGooglePinAccountSuccess();
                            } else {
                                getView().onAddGooglePinAccountFailure(ResourceUtils.getStringById(R.string.sever_connection_error));
                            }
                        }
                    }
                }, new GooglePinConsumer(this, 1)));
    }

    @Override
    public void updatePinAccount(String pinCode, String houseId) {
        // An offline update reports the network error to the view and returns before loading is
        // shown.
        if (!NetworkUtils.isNetworkConnected()) {
            getView().onUpdateGooglePinAccountFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        GooglePinApi request = RetrofitManager.getRetrofit().create(GooglePinApi.class);

        String accessToken = AccountManager.getInstance().getToken();

        Map<String, Object>map = MessageUtils.linkedMapOf("houseId",houseId);
        map.put("userId", AccountManager.getInstance().getAccountInfo().getUserIdCode());
        map.put("pinCode", pinCode);

        Map<String, Object>reqBody = RequestSigner.handleRequestHeader(map,"110003");

        String json = com.google.android.gms.internal.measurement.a_2.j(reqBody);
        com.google.android.gms.internal.measurement.a_2.C("修改PIN List json: ", json);

        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        // The update posts through onDeleteGooglePin with 110003 as the action code; transport
        // errors go to GooglePinConsumer type 0.
        addDisposable(request.onDeleteGooglePin(accessToken, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NoBodyResult>() {
                    @Override
                    public void accept(NoBodyResult t) {
                        // The outcome follows the boolean returned for this result, a log prefix
                        // and "200"; false reports the server connection error.
                        if(com.google.android.gms.internal.measurement.a_2.B(t,
                                android.support.v4.media.a_2.t("修改谷歌PIN密码 result: "), "200")) {
                            getView().onUpdateGooglePinAccountSuccess();
                        } else {
                            getView().onUpdateGooglePinAccountFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                        }
                    }
                }, new GooglePinConsumer(this, 0)));
    }


}
