/*
 * Presenter contract that loads the PIN account list and deletes one entry.
 */
package app.account2;

import app.mvp.Presenter;

public interface GooglePinListPresenter extends Presenter {
    void getGooglePinAccountList();
    void deletePinAccount(String googleCode);
    @Override
    void unBindView();
}
