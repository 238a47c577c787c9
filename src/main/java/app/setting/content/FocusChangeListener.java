/*
 * Focus changes of the three password fields of ChangePasswordActivity (kind 0 current, 1 new,
 * any other confirm): the focused field shows its eye toggle and, when not empty, its clear view;
 * a field that loses focus hides both.
 */
package app.setting.content;

import android.view.View;

import com.evvera.iot.module.setting.user.content.ChangePasswordActivity;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final ChangePasswordActivity activity;
    public final int kind;

    public FocusChangeListener(ChangePasswordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ChangePasswordActivity a = activity;
        switch (kind) {
            case 0:
                a.setEyesViewState(hasFocus, a.mCurrentPswEyesIv, a.mCurrentPasswordEyesView);
                a.setClearViewState(hasFocus, a.mCurrentPasswordEt, a.mCurrentPswClearView);
                break;
            case 1:
                a.setEyesViewState(hasFocus, a.mNewPswEyesIv, a.mNewPasswordEyesView);
                a.setClearViewState(hasFocus, a.mNewPasswordEt, a.mNewPswClearView);
                break;
            default:
                a.setEyesViewState(hasFocus, a.mConfirmNewPswEyesIv, a.mConfirmPasswordEyesView);
                a.setClearViewState(hasFocus, a.mConfirmNewPasswordEt, a.mConfirmNewPswClearView);
                break;
        }
    }
}
