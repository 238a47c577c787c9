/*
 * Adapts a string result callback for SmokeSelfTestPresenter: onSuccess does nothing, and
 * onFailure calls onSmokeTestFailed only while target.isCancel() is false.
 */
package app.device;

import app.mvp.ResultCallback;

/**
 * Forwards a failure to the presenter unless it has been cancelled in the meantime.
 */
public final class CancelAwareCallback implements ResultCallback<String> {
    public final SmokeSelfTestPresenter target;

    public CancelAwareCallback(SmokeSelfTestPresenter target) {
        this.target = target;
    }

    @Override
    public void onFailure(String reason) {
        if (target.isCancel()) {
            return;
        }
        target.onSmokeTestFailed();
    }

    @Override
    public void onSuccess(String res) {
    }
}
