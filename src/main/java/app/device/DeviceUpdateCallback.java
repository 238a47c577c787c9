/*
 * Callback for a sub-device info update. It does nothing on success and passes a failure message
 * unchanged to SubDeviceInfoPresenter's update-failure path.
 */
package app.device;

import app.mvp.ResultCallback;

public final class DeviceUpdateCallback implements ResultCallback<String> {
    @Override
    public void onSuccess(String str) {
    }

    public final SubDeviceInfoPresenter presenter;

    public DeviceUpdateCallback(SubDeviceInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String errorMsg) {
        com.google.android.gms.internal.measurement.a_2.w("更新子设备信息错误: ", errorMsg);
        this.presenter.showUpdateFailure(errorMsg);
    }
}
