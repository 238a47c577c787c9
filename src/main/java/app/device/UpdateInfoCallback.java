/*
 * Result handler for SmokeDevicePresenter's desired-state shadow update: success does nothing,
 * while failure calls notifyUpdateFailed, which cancels the update timeout, hides loading and
 * informs the view.
 */
package app.device;

import app.mvp.ResultCallback;

public final class UpdateInfoCallback implements ResultCallback<String> {
    public final SmokeDevicePresenter presenter;

    public UpdateInfoCallback(SmokeDevicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result) {

    }

    @Override
    public void onFailure(String err) {
        com.google.android.gms.internal.measurement.a_2.w("更新子设备信息错误: ", err);
        presenter.notifyUpdateFailed(err);
    }
}
