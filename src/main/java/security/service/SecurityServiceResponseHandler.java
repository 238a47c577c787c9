/*
 * One callback class serves every SecurityServicePresenterImpl request, and caseIndex selects both
 * the request and the side it handles. Even indexes receive a response object and check its code
 * against "200" before calling the matching view success method. Odd indexes, and the default
 * branch, receive a Throwable, log it and print its stack trace. Every failure, whether a non-200
 * code or an error, ends in reportQueryFailure with the same toast_not_disturb_fail string.
 */
package security.service;

import io.reactivex.functions.Consumer;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QuerySecurityDispatchResult;
import com.evvera.iot.bean.result.QuerySecurityServiceListResult;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import app.log.AppLog;

public final class SecurityServiceResponseHandler implements Consumer {
    public final int caseIndex;
    public final SecurityServicePresenterImpl presenter;

    public SecurityServiceResponseHandler(SecurityServicePresenterImpl presenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        SecurityServicePresenterImpl sThis = presenter;
        switch (caseIndex) {
            case 0: {
                NoBodyResult result = (NoBodyResult) o;
                // Cases 0 and 4 pass the result, a StringBuilder holding the log label and "200"
                // to a_2.B. Its boolean return chooses between the view success call and the
                // failure toast.
                if (a_2.B(result, new StringBuilder().append("APP紧急派遣 result: "), "200")) {
                    sThis.getView().onAppEmergencyDispatchInfoSuccess(result);
                } else {
                    sThis.reportQueryFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                }
                break;
            }
            case 1: {
                Throwable e = (Throwable) o;
                AppLog.w("APP紧急派遣 error: " + e.toString());
                e.printStackTrace();
                sThis.reportQueryFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                break;
            }
            case 2: {
                QuerySecurityServiceListResult result = (QuerySecurityServiceListResult) o;
                AppLog.d("查询安保服务请求 result: " + result.toString());
                // Cases 2 and 6 compare the code with "200".equals. This is also false when
                // getReCode() returns null, so a missing code counts as a failure.
                if ("200".equals(result.getReCode())) {
                    // Only the list from getReData() reaches the view here, whereas case 6 passes
                    // the whole result.
                    sThis.getView().queryServiceListInfoSuccess(result.getReData());
                } else {
                    sThis.reportQueryFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                }
                break;
            }
            case 3: {
                Throwable e = (Throwable) o;
                AppLog.w("查询安保服务请求 error: " + e.toString());
                e.printStackTrace();
                sThis.reportQueryFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                break;
            }
            case 4: {
                NoBodyResult result = (NoBodyResult) o;
                if (a_2.B(result, new StringBuilder().append("暂停安保服务 result: "), "200")) {
                    sThis.getView().onStopDispatchInfoSuccess(result);
                } else {
                    sThis.reportQueryFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                }
                break;
            }
            case 5: {
                Throwable e = (Throwable) o;
                AppLog.w("暂停安保服务 error: " + e.toString());
                e.printStackTrace();
                sThis.reportQueryFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                break;
            }
            case 6: {
                QuerySecurityDispatchResult result = (QuerySecurityDispatchResult) o;
                AppLog.d("房屋服务查询 result: " + result.toString());
                if ("200".equals(result.getReCode())) {
                    sThis.getView().queryDispatchSuccess(result);
                } else {
                    sThis.reportQueryFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                }
                break;
            }
            // This branch is reached for index 7, the error side of onQueryDispatchInfo, and for
            // any other unmatched index, which is always cast to Throwable.
            default: {
                Throwable e = (Throwable) o;
                AppLog.w("房屋服务查询 error: " + e.toString());
                e.printStackTrace();
                sThis.reportQueryFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                break;
            }
        }
    }
}
