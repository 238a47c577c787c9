/*
 * Callback shared by TrainingPresenterImpl's two requests: caseIndex 0/1 serves the training-mode
 * toggle and 2/3 serves the app emergency dispatch, with the result first and the error second.
 * Result branches test the NoBodyResult through a_2.B against "200" and call the view's success
 * method. Error branches log and print the Throwable. All failures go through reportCreateFailure
 * with toast_not_disturb_fail.
 */
package security.service;

import io.reactivex.functions.Consumer;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import app.log.AppLog;

public final class TrainingResponseHandler implements Consumer {
    public final int caseIndex;
    public final TrainingPresenterImpl presenter;

    public TrainingResponseHandler(TrainingPresenterImpl presenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        TrainingPresenterImpl sThis = presenter;
        switch (caseIndex) {
            case 0: {
                NoBodyResult result = (NoBodyResult) o;
                // a_2.B receives the result, a StringBuilder preloaded with the log label and the
                // expected code. A false return leads to the failure toast.
                if (a_2.B(result, new StringBuilder().append("训练模式开关 result: "), "200")) {
                    sThis.getView().createTrainingSuccess(result);
                } else {
                    sThis.reportCreateFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                }
                break;
            }
            case 1: {
                Throwable e = (Throwable) o;
                AppLog.w("训练模式开关 error: " + e.toString());
                e.printStackTrace();
                sThis.reportCreateFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                break;
            }
            case 2: {
                NoBodyResult result = (NoBodyResult) o;
                if (a_2.B(result, new StringBuilder().append("APP紧急派遣 result: "), "200")) {
                    sThis.getView().onAppEmergencyDispatchInfoSuccess(result);
                } else {
                    sThis.reportCreateFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                }
                break;
            }
            // This branch catches index 3 and any other unmatched index, always casting o to
            // Throwable.
            default: {
                Throwable e = (Throwable) o;
                AppLog.w("APP紧急派遣 error: " + e.toString());
                e.printStackTrace();
                sThis.reportCreateFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                break;
            }
        }
    }
}
