/*
 * Presenter contract that adds or updates a PIN account, each call taking the account id and the
 * PIN.
 */
package app.account2;

import app.mvp.Presenter;

public interface PinAccountEditPresenter extends Presenter {
    void addPinAccount(String accountId, String accountPin);
    void updatePinAccount(String accountId, String accountPin);
    @Override
    void unBindView();
}
