/*
 * String ResultCallback that calls resetMuteState on the given DeviceControlPresenter when the
 * request fails; success and the message are ignored.
 */
package app.security2;

import app.mvp.ResultCallback;

public final class RefreshOnFailureCallback implements ResultCallback<String> {
    public final DeviceControlPresenter presenter;

    public RefreshOnFailureCallback(DeviceControlPresenter presenter) {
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
