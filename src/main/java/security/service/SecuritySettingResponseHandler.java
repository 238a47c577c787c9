/*
 * Routes every response and error of the four SecuritySettingPresenterImpl requests through one
 * accept method, picking the branch by the type fixed at construction. The presenter creates
 * handlers in pairs. The even type is passed first to subscribe and takes the response; the
 * following odd type takes the error. The pairs are 0/1 for dispatch details, 2/3 for the auto
 * dispatch switch, 4/5 for unsubscribe and 6/7 for service details, with 7 falling to the default
 * branch. Success branches hand the result to the presenter's view, and every failure goes through
 * the presenter's showFailure with the same toast_not_disturb_fail text.
 */
package security.service;

import app.log.AppLog;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QuerySecurityDispatchDescResult;
import com.evvera.iot.bean.result.QuerySecurityServiceDescResult;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import io.reactivex.functions.Consumer;

/**
 * Handles the result or error of a SecuritySettingPresenterImpl request, chosen by type.
 */
public final class SecuritySettingResponseHandler implements Consumer {
    /**
     * Selects the switch branch in accept and also decides what result is cast to, so a handler
     * must be subscribed in the slot that matches its type or the cast throws ClassCastException.
     */
    public final int type;

    /**
     * Presenter whose view receives successes and whose showFailure receives every error message.
     */
    public final SecuritySettingPresenterImpl presenter;

    public SecuritySettingResponseHandler(SecuritySettingPresenterImpl presenter, int type) {
        this.type = type ;
        this.presenter = presenter ;
    }

    @Override
    public final void accept(Object result) {
        switch (type) {
            case 0: {
                QuerySecurityDispatchDescResult dispatchDescResult = (QuerySecurityDispatchDescResult) result;
                AppLog.d("紧急派遣详情 result: " + dispatchDescResult.toString());
                // Only a reCode exactly equal to "200" counts as success; a null reCode or any
                // other code, e.g. "500", takes the failure branch, because the constant is the
                // receiver of equals.
                if ("200".equals(dispatchDescResult.getReCode())) {
                    presenter.getView().queryDispatchDescSuccess(dispatchDescResult);
                } else {
                    presenter.showFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                }
                break ;
            }

            case 1: {
                Throwable throwable = (Throwable) result;
                AppLog.w("紧急派遣详情 error: " + throwable.toString());
                throwable.printStackTrace();
                presenter.showFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                break ;
            }

            case 2: {
                NoBodyResult noBodyResult = (NoBodyResult) result;
                // Unlike cases 0 and 6, the success test is delegated to a_2.B, given the result,
                // a log prefix and "200"; its boolean chooses between the view callback and
                // showFailure.
                if (a_2.B(noBodyResult, new StringBuilder().append("自动派遣开关 result: "), "200")) {
                    presenter.getView().autoDispatchServiceSuccess(noBodyResult);
                } else {
                    presenter.showFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                }
                break ;
            }

            case 3: {
                Throwable throwable = (Throwable) result;
                AppLog.w("自动派遣开关 error: " + throwable.toString());
                throwable.printStackTrace();
                presenter.showFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                break ;
            }

            case 4: {
                NoBodyResult noBodyResult = (NoBodyResult) result;
                if (a_2.B(noBodyResult, new StringBuilder().append("服务取消续费请求 result: "), "200")) {
                    presenter.getView().unsubscribeServiceSuccess(noBodyResult);
                } else {
                    presenter.showFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                }
                break ;
            }

            case 5: {
                Throwable throwable = (Throwable) result;
                AppLog.w("服务取消续费请求 error: " + throwable.toString());
                throwable.printStackTrace();
                presenter.showFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                break ;
            }

            case 6: {
                QuerySecurityServiceDescResult serviceDescResult = (QuerySecurityServiceDescResult) result;
                AppLog.d("安保服务详情 result: " + serviceDescResult.toString());
                if ("200".equals(serviceDescResult.getReCode())) {
                    // Only getReData() is passed on here, while case 0 hands the view the whole
                    // result object.
                    presenter.getView().queryServiceDescInfoSuccess(serviceDescResult.getReData());
                } else {
                    presenter.showFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                }
                break ;
            }

            // Reached by type 7, the service-details error handler, and by any other unlisted
            // type; all of them cast result to Throwable.
            default: {
                Throwable throwable = (Throwable) result;
                AppLog.w("安保服务详情 error: " + throwable.toString());
                throwable.printStackTrace();
                presenter.showFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                break ;
            }
        }
    }
}
