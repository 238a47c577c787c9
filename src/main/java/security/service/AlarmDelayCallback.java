/*
 * Receives the outcome of the delayed-call setting request from AlarmDelayPresenterImpl, which builds
 * one instance with code 0 for the response and one with code 1 for the error.
 */
package security.service;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.xsense.security.R;

import app.log.AppLog;
import io.reactivex.functions.Consumer;

public final class AlarmDelayCallback implements Consumer {
    private final AlarmDelayPresenterImpl presenter;
    // 0: success handler, otherwise: error handler
    private final int type;

    public AlarmDelayCallback(AlarmDelayPresenterImpl alarmDelayPresenterImpl, int type) {
        this.type = type;
        this.presenter = alarmDelayPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        // Code 0 casts obj to NoBodyResult and every other code casts it to Throwable, so the code
        // must match what the subscriber delivers.
        switch (this.type) {
            case 0: {
                NoBodyResult result = (NoBodyResult) obj;
                // When a_2.B returns true for the result, the log prefix and "200", the view's
                // success method gets the whole result. Otherwise the failure text is shown.
                if (com.google.android.gms.internal.measurement.a_2.B(result,
                        new StringBuilder().append("延时呼叫设置请求 result: "), "200")) {
                    presenter.getView().createAlarmDelaySuccess(result);
                } else {
                    presenter.notifyFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                }
                return;
            }
            default: {
                Throwable e = (Throwable) obj;
                // Errors are logged and their stack printed, then reported with the same text as a
                // rejected response, so the view sees no difference between the two.
                AppLog.w("延时呼叫设置请求 error: " + e.toString());
                e.printStackTrace();
                presenter.notifyFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                return;
            }
        }
    }
}
