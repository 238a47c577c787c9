/*
 * Passes a failed shadow update's error text to onUpdateFailed. A success does nothing here, so
 * updatePending stays set.
 */
package app.security.mode;

import app.mvp.ResultCallback;

public final class ModeUpdateCallback implements ResultCallback<String> {
    public final ModePresenter presenter;

    public ModeUpdateCallback(ModePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String t) {
    }

    @Override
    public void onFailure(String errMsg) {
        presenter.onUpdateFailed(errMsg);
    }
}
