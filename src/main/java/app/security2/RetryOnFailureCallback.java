/*
 * String ResultCallback that calls resetMuteState on its DeviceControlPresenter when the request
 * fails and ignores success.
 */
package app.security2;

import app.mvp.ResultCallback;

public final class RetryOnFailureCallback implements ResultCallback<String> {
    public final DeviceControlPresenter presenter;

    public RetryOnFailureCallback(DeviceControlPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String msg) {
        presenter.resetMuteState();
    }

    @Override
    public void onSuccess(String result) {
        // ignore
    }
}
