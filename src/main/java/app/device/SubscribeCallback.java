/*
 * Subscription callback for a SmokeSelfTestPresenter that ignores success and, unless the
 * presenter is cancelled, fails the self test on subscription failure.
 */
package app.device;

import app.mvp.ResultCallback;

public final class SubscribeCallback implements ResultCallback<String> {
    public final SmokeSelfTestPresenter presenter;

    public SubscribeCallback(SmokeSelfTestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {

    }

    @Override
    public void onFailure(String errorMessage) {
        // onSmokeTestFailed also checks isCancel, so this early return repeats that guard.
        if (presenter.isCancel()) {
            return;
        }
        presenter.onSmokeTestFailed();
    }
}
