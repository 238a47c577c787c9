/*
 * Relays the outcome of a reset-password request to the presenter's view. Either callback clears
 * the loading indicator, then calls onResetPasswordSuccess only while a view is still bound.
 */
package app.account2;

import app.mvp.ResultCallback;

public final class ResetPasswordCallback implements ResultCallback<String> {
    public final ResetPasswordPresenterImpl presenter;

    public ResetPasswordCallback(ResetPasswordPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String message) {
        presenter.hideLoading();
        // getView() can return null after the view is unbound, and the view call is skipped in
        // that case.
        if (presenter.getView() != null) {
            presenter.getView().onResetPasswordSuccess();
        }
    }

    // A failure is reported to the view the same way as a success.
    @Override
    public void onFailure(String message) {
        presenter.hideLoading();
        if (presenter.getView() != null) {
            presenter.getView().onResetPasswordSuccess();
        }
    }
}
