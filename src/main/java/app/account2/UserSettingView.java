/*
 * Callbacks a user-settings screen receives: a success and a failure for each of nickname change,
 * account deletion and push unregistering. It also redeclares the loading hooks and setPresenter
 * inherited from MvpView.
 */
package app.account2;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface UserSettingView extends MvpView {
    void onChangeNicknameSuccess(String nickName);
    void onChangeNicknameFailure(String message);
    void onDeleteUserSuccess(String userName);
    void onDeleteUserFailure(String message);
    void onUnregisterPushSuccess();
    void onUnregisterPushFailure(String message);

    @Override
    Presenter setPresenter();
    @Override
    void onShowLoading();
    @Override
    void onHideLoading();
}
