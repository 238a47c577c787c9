/*
 * Presenter contract with one query taking two strings and an unbind from its view.
 */
package app.device;

import mvp.IBasePresenter;

public interface IRemoteLocalPresenter extends IBasePresenter {
    void queryRemoteLocal(String p0, String p1);

    @Override
    void unBindView();
}
