/*
 * Contract for a presenter that checks a user name's status and unbinds its view.
 */
package app.user2;

import app.mvp.Presenter;

/**
 * @Title: CheckUserValidPresenterApi
 */
public interface CheckUserValidPresenterApi extends Presenter {
    void checkUserValid(String userName);

    @Override // app.mvp.Presenter
    void unBindView();
}
