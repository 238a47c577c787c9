/*
 * Routes two ContactInfoPresenter requests through one class. Kinds 0 and 1 receive the
 * verification code result and its error, while kind 2 and any higher kind receive the contact
 * info result and its error. Successes go to the view and every failure goes through showFailure.
 * Rejected code replies take their text from the presenter's context, and all other failures from
 * the application context. Case 0 also writes the presenter's verificationResult field.
 */
package security.service;

import app.log.AppLog;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QuerySecurityVerificationCodeResult;
import com.xsense.security.R;

import java.util.Objects;

import io.reactivex.functions.Consumer;

/**
 * Handles the verification code request (kinds 0 and 1) and the contact info request (kind 2 and others).
 */
public final class VerificationCallback implements Consumer {
    /**
     * Selects the branch: 0 for the code result, 1 for the code error, 2 for the contact result,
     * and any other value for the contact error. It must match the object type passed to accept.
     */
    public final int kind;
    public final ContactInfoPresenter presenter;

    public VerificationCallback(ContactInfoPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ContactInfoPresenter codePresenter = this.presenter;
                QuerySecurityVerificationCodeResult querySecurityVerificationCodeResult = (QuerySecurityVerificationCodeResult) obj;
                Objects.requireNonNull(codePresenter);
                AppLog.d("发验证短信请求 result: " + querySecurityVerificationCodeResult.toString());
                if ("200".equals(querySecurityVerificationCodeResult.getReCode())) {
                    // A null reData keeps the verificationResult from an earlier reply, so the
                    // view then gets the previous value or whatever the field held initially.
                    if (querySecurityVerificationCodeResult.getReData() != null) {
                        codePresenter.verificationResult = querySecurityVerificationCodeResult.getReData();
                    }
                    codePresenter.getView().queryVerificationCodeSuccess(codePresenter.verificationResult);
                } else if ("50200203".equals(querySecurityVerificationCodeResult.getErrCode())) {
                    codePresenter.showFailure(codePresenter.context.getResources().getString(R.string.text_basic_info_code_error));
                } else {
                    codePresenter.showFailure(codePresenter.context.getResources().getString(R.string.tip_reset_code_error));
                }
                break;
            case 1:
                ContactInfoPresenter codeErrorPresenter = this.presenter;
                Throwable th = (Throwable) obj;
                Objects.requireNonNull(codeErrorPresenter);
                AppLog.w("发验证短信请求 error: " + th.toString());
                th.printStackTrace();
                // A failed code request shows the generic toast_not_disturb_fail, not the code
                // error strings used for rejected replies.
                codeErrorPresenter.showFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                break;
            case 2:
                ContactInfoPresenter infoPresenter = this.presenter;
                NoBodyResult noBodyResult = (NoBodyResult) obj;
                Objects.requireNonNull(infoPresenter);
                // Contact info succeeds only when a_2.B returns true for the result, the log
                // prefix and "200"; otherwise the generic failure string is shown.
                if (com.google.android.gms.internal.measurement.a_2.B(noBodyResult,
                        new StringBuilder().append("联系人设置请求 result: "), "200")) {
                    infoPresenter.getView().setBaseInfoSuccess(noBodyResult);
                    break;
                } else {
                    infoPresenter.showFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                    break;
                }
            default:
                ContactInfoPresenter infoErrorPresenter = this.presenter;
                Throwable infoError = (Throwable) obj;
                Objects.requireNonNull(infoErrorPresenter);
                AppLog.w("联系人设置请求 error: " + infoError.toString());
                infoError.printStackTrace();
                infoErrorPresenter.showFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                break;
        }
    }
}
