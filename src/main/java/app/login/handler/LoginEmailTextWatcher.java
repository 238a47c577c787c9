/*
 * Text watcher for the login email field. On each change it strips spaces, collapses the
 * saved-account list, refreshes the clear icon and colours the text by whether it is a valid
 * email.
 */
package app.login.handler;

import android.view.View;
import android.widget.EditText;

import com.evvera.iot.module.login.content.LoginActivity;
import com.evvera.iot.view.SimpleTextWatcher;
import com.xsense.security.R;
import app.util.CheckUtils;
import app.util.EditTextUtils;

/**
 * 邮箱输入监听
 */
public final class LoginEmailTextWatcher extends SimpleTextWatcher {

    public final LoginActivity activity;

    public LoginEmailTextWatcher(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LoginActivity activity = this.activity;
        // Changes made while isViewBusy reports the field are ignored, so none of the updates
        // below run.
        if(activity.isInvalidState(activity.mLoginEmailEt)) return;
        EditText mLoginEmailEt = activity.mLoginEmailEt;
        //邮箱不能输入空格
        EditTextUtils.setEditTextNotSpace(mLoginEmailEt, s);
        //输入过程中隐藏账号列表
        if (activity.dropdownOpen) {
            activity.mUserListView.setVisibility(View.GONE);
            activity.mLoginContain.setVisibility(View.VISIBLE);
            activity.dropdownOpen = false;
        }
        // The clear icon depends on focus as well as on the text, so focus is read fresh on every
        // change.
        boolean  hasFocus = mLoginEmailEt.hasFocus();
        //更新邮箱清除按钮显示
        activity.updateClearView(hasFocus, mLoginEmailEt, activity.mEmailClearIv, activity.mEmailClearView);
        //邮箱格式正确显示黑色文字，不正确显示红色文字
        if (CheckUtils.isEmailFormat(mLoginEmailEt)) {
            mLoginEmailEt.setTextColor(activity.getResources().getColor(R.color.black));
        } else {
            mLoginEmailEt.setTextColor(activity.getResources().getColor(R.color.red_theme));
        }
    }
}
