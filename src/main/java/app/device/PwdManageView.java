/*
 * View callbacks for managing a password: success or failure of renaming and deleting, plus
 * loading state and presenter wiring.
 */
package app.device;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface PwdManageView extends MvpView {
    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    void onModifyPwdNameSuccess(String newName);

    void onModifyPwdNameFailure(String error);

    void onDeletePwdSuccess();

    void onDeletedPwdFailure(String error);

    @Override
    Presenter setPresenter();
}
