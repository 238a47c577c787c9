/*
 * Handles the reply to the privacy-policy authorization request from ServiceDescPresenterImpl,
 * with code 0 for the response and any other code for the error.
 */
package security.service;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.xsense.security.R;

import app.log.AppLog;
import io.reactivex.functions.Consumer;

public final class PrivacyAuthCallback implements Consumer {
    private final ServiceDescPresenterImpl presenter;
    // 0: success handler, otherwise: error handler
    private final int type;

    public PrivacyAuthCallback(ServiceDescPresenterImpl serviceDescPresenterImpl, int type) {
        this.type = type;
        this.presenter = serviceDescPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        // The code must match what the subscriber passes in: a NoBodyResult for 0, a Throwable
        // otherwise.
        switch (this.type) {
            case 0: {
                NoBodyResult result = (NoBodyResult) obj;
                // A true return from a_2.B with "200" calls createServiceDescSuccess; otherwise
                // the failure text is shown.
                if (com.google.android.gms.internal.measurement.a_2.B(result,
                        new StringBuilder().append("隐私政策授权请求 result: "), "200")) {
                    presenter.getView().createServiceDescSuccess(result);
                } else {
                    presenter.reportQueryFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                }
                return;
            }
            default: {
                Throwable e = (Throwable) obj;
                // Errors are logged and printed, then reported with the same text as a rejected
                // reply.
                AppLog.w("隐私政策授权请求 error: " + e.toString());
                e.printStackTrace();
                presenter.reportQueryFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                return;
            }
        }
    }
}
