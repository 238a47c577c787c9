/*
 * Callbacks a user-management screen implements: list success with the beans or failure with a
 * message, login success with the user name or failure with the exception, and loading indicators.
 */
package app.user2;

import com.evvera.iot.bean.common.UserLoginBean;

import java.util.List;

import app.mvp.MvpView;
import app.mvp.Presenter;

/**
 * @Title: UserManageView
 */
public interface UserManageView extends MvpView {
    void onGetUserListFailure(String message);

    void onGetUserListSuccess(List<UserLoginBean> list);

    @Override // app.mvp.MvpView
    void onHideLoading();

    void onLoginFailure(Exception e);

    void onLoginSuccess(String userName);

    @Override // app.mvp.MvpView
    void onShowLoading();

    @Override // app.mvp.MvpView
    Presenter setPresenter();
}
