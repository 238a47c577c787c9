/*
 * Handles the reply to the service-remark request from RemarksPresenter; the code chosen at
 * construction decides whether accept reads a response or an error.
 */
package security.service;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.xsense.security.R;

import app.log.AppLog;
import io.reactivex.functions.Consumer;

public final class RemarksCallback implements Consumer {
    private final RemarksPresenter presenter;
    // 0: success handler, otherwise: error handler
    private final int type;

    public RemarksCallback(RemarksPresenter remarksPresenter, int type) {
        this.type = type;
        this.presenter = remarksPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Code 0 expects a NoBodyResult; any other code expects a Throwable.
        switch (this.type) {
            case 0: {
                NoBodyResult result = (NoBodyResult) obj;
                // A true return from a_2.B with "200" leads to createRemarksSuccess; any other
                // outcome shows the failure string.
                if (com.google.android.gms.internal.measurement.a_2.B(result,
                        new StringBuilder().append("服务备注设置请求 result: "), "200")) {
                    presenter.getView().createRemarksSuccess(result);
                } else {
                    presenter.notifyFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                }
                return;
            }
            default: {
                Throwable e = (Throwable) obj;
                // Transport or parsing errors end with the same failure text as a rejected reply,
                // after logging and printing the stack.
                AppLog.w("服务备注设置请求 error: " + e.toString());
                e.printStackTrace();
                presenter.notifyFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                return;
            }
        }
    }
}
