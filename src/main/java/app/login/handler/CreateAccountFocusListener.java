/*
 * Shows or hides input helpers on the create-account form as a field gains or loses focus. One
 * class serves three fields, picked by mode: 0 is the email field, 1 the password field, and any
 * other value the confirm-password field. For each field, updateClearView decides the clear
 * button. The two password fields also have an eye icon and eye view that are visible and enabled
 * only while their field has focus.
 */
package app.login.handler;

import android.view.View;
import android.widget.ImageView;

import com.evvera.iot.module.login.content.CreateAccountActivity;

public final class CreateAccountFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final CreateAccountActivity activity;

    public CreateAccountFocusListener(CreateAccountActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View focusChecker, boolean hasFocus) {
        CreateAccountActivity activity;

        switch (mode) {
            case 0:
                activity = this.activity;
                // updateClearView receives both the focus flag and the field, so it can also weigh
                // the field's content. This listener passes them through and makes no decision
                // itself.
                activity.updateClearView(hasFocus, activity.mEmailEt, this.activity.mEmailClearView);
                break;
            case 1:
                activity = this.activity;
                activity.updateClearView(hasFocus, activity.mPasswordEt, this.activity.mPswClearView);
                ImageView eyesImg = this.activity.mPswEyesIv;
                View eyesView = this.activity.mPasswordEyesView;
                // Visibility and enabled state always change together, so the eye view never
                // accepts taps while its icon is gone.
                if (hasFocus) {
                    eyesImg.setVisibility(View.VISIBLE);
                    eyesView.setEnabled(true);
                } else {
                    eyesImg.setVisibility(View.GONE);
                    eyesView.setEnabled(false);
                }
                break;
            default:
                activity = this.activity;
                activity.updateClearView(hasFocus, activity.mConfirmPasswordEt, this.activity.mConfirmPswClearView);
                // The eyesImg and eyesView declared in case 1 are reused here. This compiles
                // because switch cases share one block scope, and both are assigned before use.
                eyesImg = this.activity.mConfirmPswEyesIv;
                eyesView = this.activity.mConfirmPasswordEyesView;
                if (hasFocus) {
                    eyesImg.setVisibility(View.VISIBLE);
                    eyesView.setEnabled(true);
                } else {
                    eyesImg.setVisibility(View.GONE);
                    eyesView.setEnabled(false);
                }
                break;
        }
    }
}
