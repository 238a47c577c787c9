/*
 * Callback that reacts only to failure, by hiding the main presenter's loading indicator; success
 * does nothing.
 */
package app.security2;

import app.mvp.ResultCallback;

public final class FailureResetCallback implements ResultCallback<String> {

    public final MainPresenter presenter;

    public FailureResetCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String error) {
        presenter.hideLoading();
    }

    @Override
    public void onSuccess(String result) {

    }
}
