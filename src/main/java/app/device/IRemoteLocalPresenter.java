/*
 * Presenter contract with one query taking two strings and an unbind from its view.
 */
package app.device;

import app.mvp.Presenter;

public interface IRemoteLocalPresenter extends Presenter {
    void queryRemoteLocal(String p0, String p1);

    @Override
    void unBindView();
}
