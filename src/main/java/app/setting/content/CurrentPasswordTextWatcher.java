/*
 * On each edit to the current password field of ChangePasswordActivity, spaces are kept out through
 * EditTextUtils, the save button state is recalculated and the field's clear view is updated.
 */
package app.setting.content;

import com.evvera.iot.module.setting.user.content.ChangePasswordActivity;
import com.evvera.iot.view.SimpleTextWatcher;

import app.util.EditTextUtils;

public final class CurrentPasswordTextWatcher extends SimpleTextWatcher {
    public final ChangePasswordActivity activity;

    public CurrentPasswordTextWatcher(ChangePasswordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditTextUtils.setEditTextNotSpace(activity.mCurrentPasswordEt, charSequence);
        ChangePasswordActivity.refreshSaveButton(activity);
        ChangePasswordActivity.updateClearViewVisibility(activity, activity.mCurrentPasswordEt, activity.mCurrentPswClearView);
    }
}
