/*
 * Handles the reply to the request that links devices to a service, sent by
 * DeviceSelectPresenterImpl, with code 0 for the response and any other code for the error.
 */
package security.service;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.xsense.security.R;

import app.log.AppLog;
import io.reactivex.functions.Consumer;

public final class DeviceSelectCallback implements Consumer {
    private final DeviceSelectPresenterImpl presenter;
    // 0: success handler, otherwise: error handler
    private final int type;

    public DeviceSelectCallback(DeviceSelectPresenterImpl deviceSelectPresenterImpl, int type) {
        this.type = type;
        this.presenter = deviceSelectPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        // The code decides how obj is cast: NoBodyResult for 0, Throwable otherwise.
        switch (this.type) {
            case 0: {
                NoBodyResult result = (NoBodyResult) obj;
                // A true return from a_2.B with "200" calls createDeviceSelectSuccess; otherwise
                // the failure text is shown.
                if (com.google.android.gms.internal.measurement.a_2.B(result,
                        new StringBuilder().append("服务关联设备请求 result: "), "200")) {
                    presenter.getView().createDeviceSelectSuccess(result);
                } else {
                    presenter.notifyFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                }
                return;
            }
            default: {
                Throwable e = (Throwable) obj;
                // Errors are logged and printed, then reported with the same text as a rejected
                // reply.
                AppLog.w("服务关联设备请求 error: " + e.toString());
                e.printStackTrace();
                presenter.notifyFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                return;
            }
        }
    }
}
