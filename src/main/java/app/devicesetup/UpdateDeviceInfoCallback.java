/*
 * Result callback for a sub-device info update. Success only logs and leaves loading and the view
 * untouched; failure logs errorMsg and hands TempHumidityDevicePresenter a fixed localized message in
 * place of errorMsg.
 */
package app.devicesetup;

import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import app.log.AppLog;
import app.mvp.ResultCallback;
import app.util.ResourceUtils;

public final class UpdateDeviceInfoCallback implements ResultCallback<String> {
    public final TempHumidityDevicePresenter presenter;

    public UpdateDeviceInfoCallback(TempHumidityDevicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final String str) {
        AppLog.d("更新子设备信息,等待设备上报");
    }

    @Override
    public void onFailure(final String errorMsg) {
        a_2.w("更新子设备信息错误: ", errorMsg);
        presenter.notifySetDeviceInfoFailure(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
    }
}
