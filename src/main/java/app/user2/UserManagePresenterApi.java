/*
 * Contract for a presenter that lists users, logs a user in with a password, removes a user and
 * unbinds its view.
 */
package app.user2;

import app.mvp.Presenter;

/**
 * @Title: UserManagePresenterApi
 */
public interface UserManagePresenterApi extends Presenter {
    void getUserList();

    void loginUser(String userName, String password);

    void removeUser(String userName);

    @Override // app.mvp.Presenter
    void unBindView();
}
