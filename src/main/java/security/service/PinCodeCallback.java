/*
 * Routes the outcome of the PIN code request back to PinCodePresenter: kind 0 receives the
 * NoBodyResult and kind 1 receives the Throwable, as subscribed by onCreatePinCodeInfo. When a_2.B
 * returns true for the result, the log prefix and "200", the view's createPinCodeSuccess runs.
 * Every other result and every error ends in showPinCodeFailure with one failure string.
 */
package security.service;

import app.log.AppLog;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.xsense.security.R;

import java.util.Objects;

import io.reactivex.functions.Consumer;

/**
 * Handles the PIN code request: kind 0 receives the result, any other kind receives the error.
 */
public final class PinCodeCallback implements Consumer {
    /**
     * Chosen by the subscriber: 0 casts obj to NoBodyResult, and any other value casts it to
     * Throwable.
     */
    public final int kind;
    public final PinCodePresenter presenter;

    public PinCodeCallback(PinCodePresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PinCodePresenter resultPresenter = this.presenter;
                NoBodyResult noBodyResult = (NoBodyResult) obj;
                Objects.requireNonNull(resultPresenter);
                if (com.google.android.gms.internal.measurement.a_2.B(noBodyResult,
                        new StringBuilder().append("PIN码设置请求 result: "), "200")) {
                    resultPresenter.getView().createPinCodeSuccess(noBodyResult);
                    break;
                } else {
                    resultPresenter.showPinCodeFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                    break;
                }
            default:
                PinCodePresenter errorPresenter = this.presenter;
                Throwable th = (Throwable) obj;
                Objects.requireNonNull(errorPresenter);
                AppLog.w("PIN码设置请求 error: " + th.toString());
                th.printStackTrace();
                // Errors and rejected results share one message, so the view cannot tell them
                // apart.
                errorPresenter.showPinCodeFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                break;
        }
    }
}
