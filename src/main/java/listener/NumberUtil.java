/*
 * Watches the invite screen's nickname field: the clear icon follows the field, an earlier
 * nickname error is cleared, and the invite button is re-checked.
 */
package listener;

import android.view.View;

import com.evvera.iot.module.setting.user.content.UserInviteActivity;
import com.evvera.iot.view.SimpleTextWatcher;
import com.xsense.security.R;

public final class NumberUtil extends SimpleTextWatcher {
    public final UserInviteActivity activity;

    public NumberUtil(UserInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.updateClearIcon(activity.mNicknameEt.hasFocus(), activity.mNicknameEt, activity.mNicknameClearView);
        activity.mNicknameTipTv.setVisibility(View.GONE);
        activity.mNicknameContain.setBackgroundResource(R.drawable.bg_et_input_normal);
        activity.updateInviteButton();
    }
}
