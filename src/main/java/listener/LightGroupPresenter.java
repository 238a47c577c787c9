/*
 * Watches the invite screen's email field: typed spaces are removed, the clear icon follows the
 * field, an earlier email error is cleared, and the invite button is re-checked.
 */
package listener;

import android.view.View;

import app.util.EditTextUtils;

import com.evvera.iot.module.setting.user.content.UserInviteActivity;
import com.evvera.iot.view.SimpleTextWatcher;
import com.xsense.security.R;

public final class LightGroupPresenter extends SimpleTextWatcher {
    public final UserInviteActivity activity;

    public LightGroupPresenter(UserInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        EditTextUtils.setEditTextNotSpace(activity.mEmailEt, s);
        activity.updateClearIcon(activity.mEmailEt.hasFocus(), activity.mEmailEt, activity.mEmailClearView);
        activity.mEmailTipTv.setVisibility(View.GONE);
        activity.mEmailContain.setBackgroundResource(R.drawable.bg_et_input_normal);
        activity.updateInviteButton();
    }
}
