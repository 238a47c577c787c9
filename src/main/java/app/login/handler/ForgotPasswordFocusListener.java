/*
 * Manages input helpers on the forgot-password form as fields gain or lose focus, with the field
 * picked by mode. Mode 0 is email, 1 the reset code, 2 the new password, and any other value the
 * confirm password. On focus, the activity's updateClearVisibility decides the clear view from the
 * field. On blur, the clear view is hidden outright, whatever the field holds. The two password
 * fields also show and enable their eye icon and eye view only while focused.
 */
package app.login.handler;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.evvera.iot.module.login.content.ForgotPasswordActivity;
import com.evvera.iot.view.ClearInputView;

public final class ForgotPasswordFocusListener implements View.OnFocusChangeListener {
    public final ForgotPasswordActivity activity;
    public final int mode;

    public ForgotPasswordFocusListener(
            ForgotPasswordActivity activity,
            int mode
    ) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View hidden, boolean focusedView) {
        ForgotPasswordActivity activity;

        switch (mode) {
            case 0:
                activity = this.activity;
                if (focusedView) {
                    activity.updateClearVisibility(this.activity.mEmailEt, this.activity.mEmailClearView);
                } else {
                    activity.mEmailClearView.setVisibility(View.GONE);
                }
                // return and break have the same effect here, because nothing follows the switch.
                return;
            case 1:
                activity = this.activity;
                if (focusedView) {
                    activity.updateClearVisibility(this.activity.mResetCodeEt, this.activity.mResetCodeClearView);
                } else {
                    activity.mResetCodeClearView.setVisibility(View.GONE);
                }
                return;
            case 2:
                activity = this.activity;
                // The field and clear view are taken into locals, so the focus and blur branches
                // act on the same pair.
                EditText editText = activity.mPasswordEt;
                ClearInputView clearView = activity.mNewPswClearView;

                if (focusedView) {
                    activity.updateClearVisibility(editText, clearView);
                } else {
                    clearView.setVisibility(View.GONE);
                }

                ImageView mPswEyesIv = this.activity.mPswEyesIv;
                View eyesView = this.activity.mPasswordEyesView;

                // Icon visibility and the eye view's enabled state change together, so the eye
                // view never accepts taps while its icon is gone.
                if (focusedView) {
                    mPswEyesIv.setVisibility(View.VISIBLE);
                    eyesView.setEnabled(true);
                } else {
                    mPswEyesIv.setVisibility(View.GONE);
                    eyesView.setEnabled(false);
                }
                break;
            default:
                activity = this.activity;
                // editText, clearView, mPswEyesIv and eyesView are the locals declared in case 2.
                // This works because switch cases share one scope, and each is reassigned before
                // use.
                editText = activity.mConfirmPasswordEt;
                clearView = activity.mConfirmNewPswClearView;
                if (focusedView) {
                    activity.updateClearVisibility(editText, clearView);
                } else {
                    clearView.setVisibility(View.GONE);
                }
                mPswEyesIv = this.activity.mConfirmPswEyesIv;
                eyesView = this.activity.mConfirmPasswordEyesView;
                if (focusedView) {
                    mPswEyesIv.setVisibility(View.VISIBLE);
                    eyesView.setEnabled(true);
                } else {
                    mPswEyesIv.setVisibility(View.GONE);
                    eyesView.setEnabled(false);
                }
                break;
        }
    }
}
