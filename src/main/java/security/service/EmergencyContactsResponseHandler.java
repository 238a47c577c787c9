/*
 * Callback for EmergencyContactEditPresenterImpl with two branches: caseIndex 0 handles the
 * contact-list result, and any other index treats the object as a Throwable. A "200" code passes
 * the whole result to createEmergencyContactsSuccess, and the code "50200604" maps to the
 * phone-number-exists message. Any other code, or an error, leads to toast_not_disturb_fail, all
 * through reportFailure.
 */
package security.service;

import io.reactivex.functions.Consumer;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QuerySecurityEmergencyContactsListResult;
import com.xsense.security.R;

import app.log.AppLog;

public final class EmergencyContactsResponseHandler implements Consumer {
    public final int caseIndex;
    public final EmergencyContactEditPresenterImpl presenter;

    public EmergencyContactsResponseHandler(EmergencyContactEditPresenterImpl presenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        EmergencyContactEditPresenterImpl sThis = presenter;
        switch (caseIndex) {
            case 0: {
                QuerySecurityEmergencyContactsListResult result = (QuerySecurityEmergencyContactsListResult) o;
                AppLog.d("设置备用联系人请求 result: " + result.toString());
                // Each code is compared by calling equals on the string constant, so a null code
                // falls to the generic failure instead of throwing.
                if ("200".equals(result.getReCode())) {
                    sThis.getView().createEmergencyContactsSuccess(result);
                } else if ("50200604".equals(result.getReCode())) {
                    sThis.showFailure(WeApplication.getContext().getString(R.string.text_phone_number_exists));
                } else {
                    sThis.showFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                }
                break;
            }
            default: {
                Throwable e = (Throwable) o;
                AppLog.w("设置备用联系人请求 error: " + e.toString());
                e.printStackTrace();
                sThis.showFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                break;
            }
        }
    }
}
