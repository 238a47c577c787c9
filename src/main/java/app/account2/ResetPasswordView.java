/*
 * View callbacks for a password change: loading toggles, then either success or a failure carrying
 * a code string.
 */
package app.account2;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface ResetPasswordView extends MvpView {
    @Override
    void onHideLoading();
    @Override
    void onShowLoading();
    void onResetPasswordSuccess();
    void onResetPasswordFailure(String msg);
    @Override
    Presenter setPresenter();
}
