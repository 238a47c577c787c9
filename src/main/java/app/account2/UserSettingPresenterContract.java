/*
 * Declares the user-settings actions a presenter offers its view, with unBindView redeclared from
 * Presenter.
 */
package app.account2;

import app.mvp.Presenter;

public interface UserSettingPresenterContract extends Presenter {
    void changeNickname(String nickName);
    void deleteUser(String userName);
    void unregisterPush(String registrationId);
    @Override
    void unBindView();
}
