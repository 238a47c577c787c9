/*
 * Focus listener shared by the login email and password fields. kind selects which field's clear
 * icon to update, and for the password field it also shows the eye toggle only while that field
 * has focus.
 */
package app.login.handler;

import android.view.View;
import android.widget.ImageView;

import com.evvera.iot.module.login.content.LoginActivity;

/**
 * 输入框焦点变化监听，密码框焦点变化影响眼睛的显示与隐藏
 */
public final class LoginFocusListener implements View.OnFocusChangeListener {

    /**
     * 0 means the email field; every other value is treated as the password field.
     */
    public final int kind;

    public final LoginActivity activity;

    public LoginFocusListener(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0:
                LoginActivity activity = this.activity;
                activity.updateClearView(hasFocus, activity.mLoginEmailEt, activity.mEmailClearIv, activity.mEmailClearView);
                break;
            default:
                LoginActivity activity1 = this.activity;
                // While isViewBusy reports the password field, focus changes leave its icons
                // untouched.
                if(activity1.isInvalidState(activity1.mLoginPasswordEt)) return;
                activity1.updateClearView(hasFocus, activity1.mLoginPasswordEt, activity1.mPasswordClearIv, activity1.mPasswordClearView);
                ImageView mPswEyesIv = activity1.mPswEyesIv;
                View mPswEyesView = activity1.mPswEyesView;
                // Hiding the eye also disables its touch area, so it cannot be tapped while
                // invisible.
                if (hasFocus) {
                    mPswEyesIv.setVisibility(View.VISIBLE);
                    mPswEyesView.setEnabled(true);
                } else {
                    mPswEyesIv.setVisibility(View.GONE);
                    mPswEyesView.setEnabled(false);
                }
                break;
        }
    }
}
