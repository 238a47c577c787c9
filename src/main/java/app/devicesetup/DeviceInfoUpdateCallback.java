/*
 * Handles the result of a sub-device info update. It ignores success, and on failure it logs the
 * error and passes it to the presenter's onUpdateInfoFailed.
 */
package app.devicesetup;

import app.mvp.ResultCallback;

/**
 * 更新设备信息的回调：发送消息失败
 */
public final class DeviceInfoUpdateCallback implements ResultCallback<String> {
    public final DeviceSettingsPresenter presenter;

    public DeviceInfoUpdateCallback(DeviceSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Success needs no action here.
     */
    @Override
    public void onSuccess(String string) {
    }

    @Override
    public void onFailure(String error) {
        com.google.android.gms.internal.measurement.a_2.w("更新子设备信息错误: ", error);
        presenter.onUpdateInfoFailed(error);
    }

}
