/*
 * Routes the outcome of the pay bills query back to PayBillsPresenter. The presenter subscribes
 * one instance with kind 0 for results and one with kind 1 for errors, and accept picks the branch
 * from kind. A result whose reCode is "200" goes to the view's queryPayBilsSuccess. Any other
 * result, and every error, becomes the toast_not_disturb_fail string passed to
 * showPayBillsFailure.
 */
package security.service;

import app.log.AppLog;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QuerySecurityPayBilsListResult;
import com.xsense.security.R;

import java.util.Objects;

import io.reactivex.functions.Consumer;

/**
 * Handles the pay bills query: kind 0 receives the result, any other kind receives the error.
 */
public final class PayBillsQueryCallback implements Consumer {
    /**
     * Fixed at construction: 0 means obj is a QuerySecurityPayBilsListResult, and any other value
     * means obj is a Throwable.
     */
    public final int kind;
    public final PayBillsPresenter presenter;

    public PayBillsQueryCallback(PayBillsPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PayBillsPresenter resultPresenter = this.presenter;
                QuerySecurityPayBilsListResult querySecurityPayBilsListResult = (QuerySecurityPayBilsListResult) obj;
                Objects.requireNonNull(resultPresenter);
                AppLog.d("支付账单查询请求 result: " + querySecurityPayBilsListResult.toString());
                // Only the exact string "200" counts as success, so a null reCode or, for example,
                // "500" falls through to the failure message.
                if ("200".equals(querySecurityPayBilsListResult.getReCode())) {
                    resultPresenter.getView().queryPayBilsSuccess(querySecurityPayBilsListResult);
                    break;
                } else {
                    resultPresenter.showPayBillsFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                    break;
                }
            default:
                PayBillsPresenter errorPresenter = this.presenter;
                Throwable th = (Throwable) obj;
                Objects.requireNonNull(errorPresenter);
                AppLog.w("支付账单查询请求 error: " + th.toString());
                th.printStackTrace();
                errorPresenter.showPayBillsFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                break;
        }
    }
}
