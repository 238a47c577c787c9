/*
 * Presenter contract that changes a user's password from the old one to the new one.
 */
package app.account2;

import app.mvp.Presenter;

public interface ResetPasswordPresenter extends Presenter {
    void resetPassword(String username, String oldPassword, String newPassword);
    @Override
    void unBindView();
}
