/*
 * Error handler for a listener self-test request. Unless the presenter's isCancel() is true, it
 * fails the test with the code "-99". Success does nothing here.
 */
package app.devicesetup;

import app.mvp.ResultCallback;

public final class SelfTestCallback implements ResultCallback<String> {

    public final ListenerSelfTestPresenter presenter;

    public SelfTestCallback(ListenerSelfTestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String error) {
        if (presenter.isCancel())
            return;
        presenter.onSelfTestFailed("-99");
    }

    @Override
    public void onSuccess(String result) {

    }
}
