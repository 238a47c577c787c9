/*
 * Deletes and edits the users a house is shared with. Both actions check connectivity first and
 * report a network error through showDeleteUserFailure or showEditUserFailure. Otherwise they show
 * loading, build an ordered field map, pass it to RequestSigner.handleRequestHeader with an action
 * code, and post the JSON with the account token. Calls run on the IO scheduler with one retry and
 * results arrive on the main thread. Successes go to a ResultDispatcher, errors go to
 * ShareUserConsumer, and each subscription is registered with addDisposable.
 */
package app.account2;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.request.DeleteUserInfo;
import com.evvera.iot.bean.request.EditUserInfo;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.ipc.ResultDispatcher;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.UserApi;
import app.util.CheckUtils;
import app.util.NetworkUtils;
import app.util.ResourceUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ShareUserPresenter extends BasePresenter<UserEditView> implements UserEditPresenter {

    public ShareUserPresenter(UserEditView view) {
        super(view);
    }

    @Override
    public void deleteUser(DeleteUserInfo userInfo) {
        if (!NetworkUtils.isNetworkConnected()) {
            showDeleteUserFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        UserApi request = RetrofitManager.getRetrofit().create(UserApi.class);

        String accessToken = AccountManager.getInstance().getToken();


        // LinkedHashMap keeps houseId ahead of userEmail in the map handed to handleRequestHeader.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("houseId", userInfo.getHouseId());
        map.put("userEmail", userInfo.getUserEmail());

        Map<String, Object> reqBody = RequestSigner.handleRequestHeader(map, "106005");
        String json = com.google.android.gms.internal.measurement.a_2.j(reqBody);
        com.google.android.gms.internal.measurement.a_2.C("删除分享用户信息请求 json: ", json);

        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        // The delete also posts through request.editUser, with 106005 passed to
        // handleRequestHeader where the edit passes 106002. retry(1) allows one resend, and errors
        // then go to ShareUserConsumer type 0.
        addDisposable(request.editUser(accessToken, requestBody)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDispatcher(this, userInfo, 18),
                        new ShareUserConsumer(this, 0)));
    }

    public final void showDeleteUserFailure(String message) {
        hideLoading();
        if (getView() != null) {
            getView().onDeleteUserFailure(message);
        }
    }

    @Override
    public void editUser(EditUserInfo requestInfo) {

        if (!NetworkUtils.isNetworkConnected()) {
            showEditUserFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }

        // With no shareIds the edit is refused locally with the select-one-device tip, before
        // loading is shown.
        if (CheckUtils.isEmpty(requestInfo.getShareIds())) {
            showEditUserFailure(ResourceUtils.getStringById(R.string.tip_select_one_device));
            return;
        }
        showLoading();
        UserApi request = RetrofitManager.getRetrofit().create(UserApi.class);

        String accessToken = AccountManager.getInstance().getToken();


        Map<String, Object> map = new LinkedHashMap<>();
        map.put("houseId", requestInfo.getHouseId());
        map.put("userEmail", requestInfo.getUserEmail());
        map.put("nickName", requestInfo.getNickName());


        // kpdCode is added only when non-empty, so an empty code leaves the key out of the request
        // entirely.
        if (CheckUtils.isNotEmpty(requestInfo.getKpdCode())) {
            map.put("kpdCode", requestInfo.getKpdCode());
        }

        map.put("shareIds", requestInfo.getShareIds());
        map.put("autoShare", requestInfo.getAutoShare());

        Map<String, Object> reqBody = RequestSigner.handleRequestHeader(map, "106002");
        String json = com.google.android.gms.internal.measurement.a_2.j(reqBody);
        com.google.android.gms.internal.measurement.a_2.C("修改分享用户信息请求 json: ", json);

        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        // Errors after the single retry go to ShareUserConsumer type 1, which passes "00002" here
        // through showEditUserFailure.
        addDisposable(request.editUser(accessToken, body)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDispatcher(this, requestInfo, 19), new ShareUserConsumer(this,1)));
    }
    /**
     * The offline, empty-selection and error paths all land here, and loading is cleared even when
     * it was never shown.
     */
    public final void showEditUserFailure(String message) {
        hideLoading();
        if (getView() != null) {
            getView().onEditUserFailure(message);
        }
    }
    /**
     * Only the base unbind runs; this presenter holds no repository task to cancel.
     */
    @Override
    public void unBindView() {
        super.unBindView();
    }
}
