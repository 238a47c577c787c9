/*
 * Text watcher for the login password field that strips spaces and keeps the eye toggle and clear
 * icon in step with the text and the field's focus.
 */
package app.login.handler;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.evvera.iot.module.login.content.LoginActivity;
import com.evvera.iot.view.SimpleTextWatcher;
import app.util.CheckUtils;
import app.util.EditTextUtils;

/**
 * 密码监听
 */
public final class LoginPasswordTextWatcher extends SimpleTextWatcher {

    public final LoginActivity activity;

    public LoginPasswordTextWatcher(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LoginActivity activity = this.activity;
        if(activity.isInvalidState(activity.mLoginPasswordEt)) return;
        EditText mLoginPasswordEt = activity.mLoginPasswordEt;
        //密码不能输入空格
        EditTextUtils.setEditTextNotSpace(mLoginPasswordEt, s);
        // The visibility chosen here from emptiness is overwritten by the focus check below. With
        // focus the eye shows even for empty text, and without focus it stays hidden.
        if (CheckUtils.isEmpty(mLoginPasswordEt)) {
            activity.mPswEyesIv.setVisibility(View.GONE);
        } else {
            activity.mPswEyesIv.setVisibility(View.VISIBLE);
        }
        boolean hasFocus = mLoginPasswordEt.hasFocus();
        //更新眼睛显示和点击状态
        ImageView mPswEyesIv = activity.mPswEyesIv;
        View mPswEyesView = activity.mPswEyesView;
        // The eye's touch area is enabled only together with the visible icon.
        if (hasFocus) {
            mPswEyesIv.setVisibility(View.VISIBLE);
            mPswEyesView.setEnabled(true);
        } else {
            mPswEyesIv.setVisibility(View.GONE);
            mPswEyesView.setEnabled(false);
        }
        //更新清除按钮显示状态
        activity.updateClearView(mLoginPasswordEt.hasFocus(), mLoginPasswordEt, activity.mPasswordClearIv, activity.mPasswordClearView);
    }
}
