/*
 * Handles two login-screen clicks: buttons in the login-error dialog, and the delete control on
 * rows of the saved-account list, which updates both the in-memory list and the presenter's stored
 * users.
 */
package app.login.handler;

import android.view.View;

import app.mvp.BaseListAdapter;
import com.evvera.iot.bean.common.UserLoginBean;
import com.evvera.iot.dialog.LoginMoreErrorDialog;
import com.evvera.iot.module.login.content.LoginActivity;

/**
 * 历史登录账号列表项删除及登录错误弹窗点击事件
 */
public final class LoginListClickListener implements LoginMoreErrorDialog.ViewClickListener, BaseListAdapter.OnItemChildClickListener2 {

    public final LoginActivity activity;

    public LoginListClickListener(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onViewClick(int id) {
        LoginActivity activity = this.activity;
        // id 1 retries the login with the current field contents and with countFailures cleared;
        // any other id opens forgot password.
        if (id == 1) {
            activity.countFailures = false;
            String email = com.google.android.gms.internal.measurement.a_2.g(activity.mLoginEmailEt);
            String password = com.google.android.gms.internal.measurement.a_2.g(activity.mLoginPasswordEt);
            // loginEmail is set before the call so it names the account being logged in.
            activity.loginEmail = email;
            activity.presenter.loginUser(email, password);
        } else {
            activity.openForgotPassword();
        }
    }

    @Override
    public final void onItemChildClick(BaseListAdapter adapter, View view, int position) {
        LoginActivity activity = this.activity;
        // Removing by position first gives the bean whose id is needed both for the presenter and
        // for the current-user check.
        UserLoginBean userLoginBean = activity.userList.remove(position);
        activity.presenter.removeUser(userLoginBean.getUserId());
        if (userLoginBean.getUserId().equals(activity.defaultUserId)) { //删除的是当前用户
            activity.defaultUserId = "";
            activity.mLoginEmailEt.setText("");
            activity.mLoginPasswordEt.setText("");
        }
        activity.updateEmailDropdown(activity.userList);
        // After a deletion the list is collapsed and the login form is shown again.
        activity.dropdownOpen = false;
        activity.mUserListView.setVisibility(View.GONE);
        activity.mLoginContain.setVisibility(View.VISIBLE);
    }
}
