/*
 * Focus listener of the invite screen's fields: flag 0 is the email field, 1 the nickname field.
 * The field's clear icon shows only while it has focus and text.
 */
package listener;

import android.view.View;

import com.evvera.iot.module.setting.user.content.UserInviteActivity;

public final class LightAutoSettingsPresenter implements View.OnFocusChangeListener {
    public final UserInviteActivity activity;
    public final int flag;

    public LightAutoSettingsPresenter(UserInviteActivity activity, int flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (flag == UserInviteActivity.DEFAULT_FLAG) {
            activity.updateClearIcon(hasFocus, activity.mEmailEt, activity.mEmailClearView);
        } else {
            activity.updateClearIcon(hasFocus, activity.mNicknameEt, activity.mNicknameClearView);
        }
    }
}
