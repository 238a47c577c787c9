/*
 * Drives the user settings screen: changing the nickname, deleting the account and unregistering
 * push. Each action first checks connectivity and reports a network error to the view without
 * showing loading. Otherwise it shows loading and sends a JSON body with the account token on the
 * IO scheduler, with results delivered on the main thread. Errors and delete results go through
 * UserOperationConsumer, which calls back into showChangeNicknameFailure or showDeleteUserFailure.
 * Subscriptions are registered with addDisposable, and push unregistering runs through
 * requestTask.
 */
package app.account2;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import java.util.Locale;
import java.util.Map;

import app.account.AccountManager;
import app.device.sync.ResponseHandler;
import app.ipc.ResultDispatcher;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.push.PushUnregisterPresenter;
import app.remote.UserApi;
import app.util.CheckUtils;
import app.util.NetworkUtils;

import okhttp3.RequestBody;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class UserSettingPresenter extends BasePresenter<UserSettingView> implements UserSettingPresenterContract {
    /**
     * One PushUnregisterPresenter per presenter; unBindView calls cancelTask on it after the base
     * unbind.
     */
    public final PushUnregisterPresenter requestTask = new PushUnregisterPresenter();

    public UserSettingPresenter(UserSettingView view) {
        super(view);
    }

    @Override
    public void changeNickname(String nickName) {

        if (!NetworkUtils.isNetworkConnected()) {
            showChangeNicknameFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        UserApi request = RetrofitManager.getRetrofit().create(UserApi.class);

        String accessToken = AccountManager.getInstance().getToken();

        Map<String, Object> map = com.google.android.gms.internal.measurement.a_2.o("nickName",
                nickName,  "107001");
        String json = com.google.android.gms.internal.measurement.a_2.j(map);
        com.google.android.gms.internal.measurement.a_2.C("修改用户昵称 请求json: ", json);

        // The JSON goes out as the body with CloudApi.jsonMediaType, alongside the token read from
        // AccountManager just above.
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        // Success goes to a ResultDispatcher built with this presenter, the new nickname and 17.
        // Errors go to UserOperationConsumer type 0, which hides loading and shows a server
        // connection error.
        addDisposable(request.editUser(accessToken, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDispatcher(this, nickName, 17), new UserOperationConsumer(this, 0)));
    }

    @Override
    public void deleteUser(String userName) {


        if (!NetworkUtils.isNetworkConnected()) {
            showDeleteUserFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }


        // A name CheckUtils judges empty is refused before loading is shown, with the same network
        // error message as the offline case.
        if (CheckUtils.isEmpty(userName)) {
            showDeleteUserFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }

        // The name is lowercased before sending, so "AbC" goes out as "abc".
        userName = userName.toLowerCase(Locale.ROOT);

        showLoading();
        UserApi request = RetrofitManager.getRetrofit().create(UserApi.class);

        String accessToken = AccountManager.getInstance().getToken();

        Map<String, Object> map = com.google.android.gms.internal.measurement.a_2.o("userName",
                userName, "104002");
        String json = com.google.android.gms.internal.measurement.a_2.j(map);
        com.google.android.gms.internal.measurement.a_2.C("删除用户账号 请求json: ", json);

        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        // Each response passes through a ResponseHandler built with this presenter and 3. retry(1)
        // resubscribes once after an error, so a failing call is sent at most twice before
        // UserOperationConsumer type 2 reports it; a result reaches type 1.
        addDisposable(request.deleteUser(accessToken, requestBody)
                .map(new ResponseHandler(this, 3))
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserOperationConsumer(this, 1),
                        new UserOperationConsumer(this, 2)));
    }


    /**
     * Shared nickname failure path: loading is cleared before the view is told, and the view call
     * is skipped once it is unbound.
     */
    public final void showChangeNicknameFailure(String message) {
        hideLoading();
        if (getView() != null) {
            getView().onChangeNicknameFailure(message);
        }
    }

    public final void showDeleteUserFailure(String message) {
        hideLoading();
        if (getView() != null) {
            getView().onDeleteUserFailure(message);
        }
    }

    @Override
    public void unBindView() {
        super.unBindView();
        requestTask.cancelTask();
    }

    @Override
    public void unregisterPush(String registrationId) {
        // Offline unregister hides loading even though none was shown on this path, then reports
        // the network error.
        if (!NetworkUtils.isNetworkConnected()) {
            String message = WeApplication.getContext().getString(R.string.hint_network_error);
            hideLoading();
            if (getView() != null) {
                getView().onUnregisterPushFailure(message);
            }
            return;
        }
        showLoading();
        requestTask.unregisterPush(registrationId, new PushUnregisterCallback());
    }

    /**
     * As an inner class it reads this presenter's current view at callback time; both outcomes
     * clear loading first.
     */
    private final class PushUnregisterCallback implements ResultCallback<String> {
        @Override
        public void onSuccess(String message) {
            hideLoading();

            if (getView() != null) {
                getView().onUnregisterPushSuccess();
            }
        }

        @Override
        public void onFailure(String message) {
            hideLoading();
            if (getView() != null) {
                getView().onUnregisterPushFailure(message);
            }
        }
    }
}
