/*
 * Reacts to checked-state changes of the notification switches, with the action code fixed at
 * construction. Code 0 only logs whether the change came from a press, and 1 sends the local push
 * switch's state. Any other code handles the merge push switch. Turning merge push on is sent at
 * once as 1. Turning it off first shows a confirmation dialog: its confirm sends the state through
 * DialogConfirmClickListener, and its cancel re-checks the switch through
 * NotificationClickListener.
 */
package com.ai.addxsettings.ui;

import android.widget.CompoundButton;

import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxsettings.R;
import com.belvovia.common.utils.LogUtils;

public final class PushSwitchChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final NotificationSettingActivity activity;

    public final int action;

    public PushSwitchChangeListener(NotificationSettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (action) {
            case 0:
                // isPressed tells a touch from a programmatic change; nothing else is done for
                // this code.
                LogUtils.df(activity.TAG, "setOnCheckedChangeListener isUserPressed : %s", buttonView.isPressed());
                break;
            case 1:
                // The value sent comes from the local push view, not from the isChecked argument.
                boolean checked = ((CommonSettingItemView) activity._$_findCachedViewById(R.id.switch_local_push))
                        .isChecked();
                activity.viewModel.updatePushSwitch(checked, activity.getDevice().getSerialNumber());
                break;
            default:
                CommonSettingItemView mergePushItem =
                        (CommonSettingItemView) activity._$_findCachedViewById(R.id.switch_merge_push);
                if (!mergePushItem.isChecked()) {
                    // Ask for confirmation before turning merged push off
                    CommonCornerDialog dialog = new CommonCornerDialog(activity);
                    dialog.setTitleText(R.string.close_combiend);
                    // The dialog stays open after confirm because DialogConfirmClickListener
                    // dismisses it itself.
                    dialog.setDismissAfterRightClick(false);
                    dialog.setMessage(R.string.close_combiend_tips);
                    dialog.setRightClickListener(new DialogConfirmClickListener(activity, dialog, 1));
                    dialog.setLeftClickListener(new NotificationClickListener(activity, 2));
                    dialog.show();
                } else {
                    // In this branch the switch is checked, so 1 is always sent.
                    activity.viewModel.updateMegerPushSwitch(
                            ((CommonSettingItemView) activity._$_findCachedViewById(R.id.switch_merge_push))
                                    .isChecked() ? 1 : 0);
                }
                break;
        }
    }
}
