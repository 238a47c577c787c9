/*
 * Finishes a login once the user's region query returns. On success it records the user as current
 * in AccountDataStore, saves login info through UserRepository, hides loading and tells the view.
 * On failure it drops the given message and sends a network-error RuntimeException to the
 * presenter's handleLoginFailure.
 */
package app.user2;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.common.UserLoginBean;
import com.xsense.security.R;

import java.util.Objects;

import app.alarm3.LogWriter;
import app.alarm3.AccountDataStore;
import app.log.AppLog;
import app.mvp.ResultCallback;
import app.user.UserRepository;

/**
 * @Title: LoginSuccessCallback
 */
public final class LoginSuccessCallback implements ResultCallback<Object> {

    public final UserManagePresenter presenter;
    public final String userName;

    public LoginSuccessCallback(UserManagePresenter presenter, String userName) {
        this.presenter = presenter;
        this.userName = userName;
    }

    @Override // app.mvp.ResultCallback
    public void onSuccess(Object result) {
        UserManagePresenter owner = this.presenter;
        String userName = this.userName;

        Objects.requireNonNull(owner);
        LogWriter.getInstance().addAndSaveLog("点击登录 登录成功.");
        AppLog.d("点击登录 登录成功.");

        // Both stores are updated before hideLoading and onLoginSuccess run.
        AccountDataStore.getInstance().setCurrentUserBean(new UserLoginBean(userName));
        UserRepository.saveUserLoginInfo(UserLoginBean.create(userName));

        owner.hideLoading();
        if (owner.getView() != null) {
            owner.getView().onLoginSuccess(userName);
        }
    }

    @Override // app.mvp.ResultCallback
    public void onFailure(String message) {
        // The view always gets the localized network-error text, whatever message arrived.
        presenter.handleLoginFailure(new RuntimeException(WeApplication.getContext().getString(R.string.hint_network_error)));
    }
}
