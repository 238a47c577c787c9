/*
 * A result callback for DeviceSettingPresenter3 that ignores success and calls failVolumeChange on
 * failure. The failure message it receives is not passed on.
 */
package app.devicesetup;

import com.xsense.security.R;

import app.mvp.ResultCallback;
import app.util.ResourceUtils;

public final class RefreshErrorCallback implements ResultCallback<String> {
    public final DeviceSettingPresenter3 view;

    @Override
    public void onSuccess(String str) {
    }

    public RefreshErrorCallback(DeviceSettingPresenter3 deviceSettingPresenter3) {
        this.view = deviceSettingPresenter3;
    }

    @Override
    public void onFailure(String str) {
        DeviceSettingPresenter3 view = this.view;
        ResourceUtils.getStringById(R.string.sever_connection_error);
        view.failVolumeChange();
    }
}
