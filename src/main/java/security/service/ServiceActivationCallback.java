/*
 * Handles replies for two requests from ServiceActivationPresenter2: pausing the service and
 * activating it. Each request gets one instance for its response and one for its error. The code
 * given at construction picks the branch and the type obj is cast to.
 */
package security.service;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.xsense.security.R;

import app.log.AppLog;
import io.reactivex.functions.Consumer;

public final class ServiceActivationCallback implements Consumer {
    private final ServiceActivationPresenter2 presenter;
    // 0/1: pause service result/error, 2/3: activation result/error
    private final int type;

    public ServiceActivationCallback(ServiceActivationPresenter2 serviceActivationPresenter2, int type) {
        this.type = type;
        this.presenter = serviceActivationPresenter2;
    }

    @Override
    public final void accept(Object obj) {
        // Even codes expect a NoBodyResult and odd codes a Throwable; a mismatched pairing would
        // fail the cast.
        switch (this.type) {
            case 0: {
                NoBodyResult result = (NoBodyResult) obj;
                // For a pause, a true return from a_2.B with "200" calls
                // onStopDispatchInfoSuccess; any other outcome shows the failure text.
                if (com.google.android.gms.internal.measurement.a_2.B(result,
                        new StringBuilder().append("暂停安保服务 result: "), "200")) {
                    presenter.getView().onStopDispatchInfoSuccess(result);
                } else {
                    presenter.notifyFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                }
                return;
            }
            case 1: {
                Throwable e = (Throwable) obj;
                AppLog.w("暂停安保服务 error: " + e.toString());
                e.printStackTrace();
                presenter.notifyFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                return;
            }
            // The activation reply follows the same check but calls
            // createServiceActivationSuccess.
            case 2: {
                NoBodyResult result = (NoBodyResult) obj;
                if (com.google.android.gms.internal.measurement.a_2.B(result,
                        new StringBuilder().append("激活安保服务请求 result: "), "200")) {
                    presenter.getView().createServiceActivationSuccess(result);
                } else {
                    presenter.notifyFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                }
                return;
            }
            // Code 3, and any code not listed above, is handled as an activation error.
            default: {
                Throwable e = (Throwable) obj;
                AppLog.w("激活安保服务请求 error: " + e.toString());
                e.printStackTrace();
                presenter.notifyFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                return;
            }
        }
    }
}
