/*
 * Routes the outcome of the dispatch address request back to PoliceAddressPresenter: kind 0
 * handles the NoBodyResult and other kinds handle the Throwable. When a_2.B returns true for the
 * result with "200", the view's createPoliceAddressSuccess runs. Otherwise the errCode picks one
 * of three messages passed to showPoliceAddressFailure, and errors always get the generic one.
 */
package security.service;

import app.log.AppLog;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.xsense.security.R;

import java.util.Objects;

import io.reactivex.functions.Consumer;

/**
 * Handles the dispatch address request: kind 0 receives the result, any other kind receives the error.
 */
public final class PoliceAddressCallback implements Consumer {
    /**
     * 0 for the success subscriber and 1 for the error subscriber in PoliceAddressPresenter; any
     * non-zero value takes the error branch.
     */
    public final int kind;
    public final PoliceAddressPresenter presenter;

    public PoliceAddressCallback(PoliceAddressPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PoliceAddressPresenter resultPresenter = this.presenter;
                NoBodyResult noBodyResult = (NoBodyResult) obj;
                Objects.requireNonNull(resultPresenter);
                if (com.google.android.gms.internal.measurement.a_2.B(noBodyResult,
                        new StringBuilder().append("派遣地址设置请求 result: "), "200")) {
                    resultPresenter.getView().createPoliceAddressSuccess(noBodyResult);
                    break;
                } else if ("50200308".equals(noBodyResult.getErrCode())) {
                    resultPresenter.showPoliceAddressFailure(WeApplication.getContext().getString(R.string.text_service_address_repeat));
                    break;
                } else if ("50300107".equals(noBodyResult.getErrCode())) {
                    resultPresenter.showPoliceAddressFailure(WeApplication.getContext().getString(R.string.text_state_error));
                    break;
                } else {
                    resultPresenter.showPoliceAddressFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                    break;
                }
            default:
                PoliceAddressPresenter errorPresenter = this.presenter;
                Throwable th = (Throwable) obj;
                Objects.requireNonNull(errorPresenter);
                // A thrown error never reaches the errCode checks, so it always gets
                // toast_not_disturb_fail.
                AppLog.w("派遣地址设置请求 error: " + th.toString());
                th.printStackTrace();
                errorPresenter.showPoliceAddressFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                break;
        }
    }
}
