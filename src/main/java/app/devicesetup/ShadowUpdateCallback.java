/*
 * Callback for a sub-device info shadow update in DeviceShadowPresenter. Success does nothing,
 * and a failure is logged and passed to updateInfoFailed.
 */
package app.devicesetup;

import app.mvp.ResultCallback;

public final class ShadowUpdateCallback implements ResultCallback<String> {

    public final DeviceShadowPresenter presenter;

    @Override
    public void onSuccess(String str) {
    }

    @Override
    public final void onFailure(String msg) {
        com.google.android.gms.internal.measurement.a_2.w("更新子设备信息错误: ", msg);
        // The raw failure message goes to the presenter unchanged.
        this.presenter.updateInfoFailed(msg);
    }

    public ShadowUpdateCallback(DeviceShadowPresenter deviceSettingsPresenter) {
        this.presenter = deviceSettingsPresenter;
    }
}
