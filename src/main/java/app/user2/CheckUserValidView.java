/*
 * Callbacks a screen implements for the status check: onUserNotValid for an invalid account,
 * onCheckUserValidFinish with an error code otherwise, and loading hooks.
 */
package app.user2;

import app.mvp.MvpView;
import app.mvp.Presenter;

/**
 * @Title: CheckUserValidView
 */
public interface CheckUserValidView extends MvpView {
    void onCheckUserValidFinish(String userName, String errCode);

    @Override // app.mvp.MvpView
    void onHideLoading();

    @Override // app.mvp.MvpView
    void onShowLoading();

    void onUserNotValid(String userName);

    @Override // app.mvp.MvpView
    Presenter setPresenter();
}
