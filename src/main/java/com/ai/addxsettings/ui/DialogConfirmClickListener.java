/*
 * Confirm-button handler for the notification settings dialogs; the action code picks which push
 * setting is sent through the activity's view model. Code 0 turns local push off and sends that
 * state. Any other code sends the merge push switch's current state as 1 or 0. Both paths dismiss
 * the dialog themselves, which matters for dialogs set not to close after the right click.
 */
package com.ai.addxsettings.ui;

import android.view.View;

import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxsettings.R;

public final class DialogConfirmClickListener implements View.OnClickListener {

    public final CommonCornerDialog dialog;

    public final NotificationSettingActivity activity;

    public final int action;

    public DialogConfirmClickListener(NotificationSettingActivity activity, CommonCornerDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Turn local push off and send the new state
                ((CommonSettingItemView) activity._$_findCachedViewById(R.id.switch_local_push)).setSwitchCheck(false);
                // The state sent is read back from the view after unchecking it, rather than
                // passing false directly.
                boolean checked = ((CommonSettingItemView) activity._$_findCachedViewById(R.id.switch_local_push))
                        .isChecked();
                activity.viewModel.updatePushSwitch(checked, activity.getDevice().getSerialNumber());
                dialog.dismiss();
                break;
            default:
                // When reached from PushSwitchChangeListener with code 1, the switch was unchecked
                // when the dialog opened, so 0 is sent unless it has changed since.
                activity.viewModel.updateMegerPushSwitch(
                        ((CommonSettingItemView) activity._$_findCachedViewById(R.id.switch_merge_push))
                                .isChecked() ? 1 : 0);
                dialog.dismiss();
                break;
        }
    }
}
