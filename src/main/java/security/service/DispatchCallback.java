/*
 * Handles replies for three dispatch requests made by DispatchPresenterImpl: fetching dispatch
 * details, cancelling a dispatch and requesting an alarm dispatch. Each request uses one instance
 * for its result and one for its error. The integer code picks the branch and fixes the type obj
 * is cast to. Successes go to the matching view method, while every rejection or error goes
 * through notifyFailure.
 */
package security.service;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QuerySecurityDispatchCancelResult;
import com.evvera.iot.bean.result.QuerySecurityDispatchDescResult;
import com.xsense.security.R;

import app.log.AppLog;
import io.reactivex.functions.Consumer;

public final class DispatchCallback implements Consumer {
    private final DispatchPresenterImpl presenter;
    // 0/1: dispatch details, 2/3: cancel dispatch, 4/other: alarm dispatch (result/error)
    private final int type;

    public DispatchCallback(DispatchPresenterImpl dispatchPresenterImpl, int type) {
        this.type = type;
        this.presenter = dispatchPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        // Even codes cast obj to that request's result type and odd codes, plus any unlisted code,
        // cast it to Throwable.
        switch (this.type) {
            case 0: {
                QuerySecurityDispatchDescResult result = (QuerySecurityDispatchDescResult) obj;
                AppLog.d("紧急派遣详情 result: " + result.toString());
                // Details and cancel replies compare getReCode with "200" directly, so a null code
                // fails the equals and takes the failure branch.
                if ("200".equals(result.getReCode())) {
                    presenter.getView().queryDispatchDescSuccess(result);
                } else {
                    presenter.reportQueryFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                }
                return;
            }
            case 1: {
                Throwable e = (Throwable) obj;
                AppLog.w("紧急派遣详情 error: " + e.toString());
                e.printStackTrace();
                presenter.reportQueryFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                return;
            }
            case 2: {
                // The cancel reply is logged with toString, then checked the same way as the
                // details reply.
                QuerySecurityDispatchCancelResult result = (QuerySecurityDispatchCancelResult) obj;
                AppLog.d("取消紧急派遣 result: " + result.toString());
                if ("200".equals(result.getReCode())) {
                    presenter.getView().onCancelDispatchInfoSuccess(result);
                } else {
                    presenter.reportQueryFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                }
                return;
            }
            case 3: {
                // Cancel errors get the same text as a rejected cancel reply.
                Throwable e = (Throwable) obj;
                AppLog.w("取消紧急派遣 error: " + e.toString());
                e.printStackTrace();
                presenter.reportQueryFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                return;
            }
            case 4: {
                NoBodyResult result = (NoBodyResult) obj;
                // For an alarm dispatch, a true return from a_2.B with "200" calls
                // onQueryDispatchAlarmSuccess.
                if (com.google.android.gms.internal.measurement.a_2.B(result,
                        new StringBuilder().append("报警紧急派遣 result: "), "200")) {
                    presenter.getView().onQueryDispatchAlarmSuccess(result);
                } else if ("50400705".equals(result.getErrCode())) {
                    presenter.reportQueryFailure("50400705");
                } else {
                    presenter.reportQueryFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                }
                return;
            }
            // Code 5, or any code not listed, arrives here as an alarm dispatch error.
            default: {
                Throwable e = (Throwable) obj;
                AppLog.w("报警紧急派遣 error: " + e.toString());
                e.printStackTrace();
                presenter.reportQueryFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                return;
            }
        }
    }
}
