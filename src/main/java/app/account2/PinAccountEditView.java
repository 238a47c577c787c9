/*
 * View callbacks for editing a PIN account: loading toggles, plus separate success and failure
 * callbacks for adding and for updating, with each failure carrying a message.
 */
package app.account2;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface PinAccountEditView extends MvpView {
    @Override
    void onHideLoading();
    @Override
    void onShowLoading();
    void onAddGooglePinAccountSuccess();
    void onAddGooglePinAccountFailure(String errMsg);
    void onUpdateGooglePinAccountSuccess();
    void onUpdateGooglePinAccountFailure(String errMsg);
    @Override
    Presenter setPresenter();
}
