/*
 * One click listener serves several controls of NotificationSettingActivity, and the action code
 * fixed at construction picks the behavior. Code 0 marks the package detection prompt as shown, 1
 * opens the AI settings, and any other value re-checks the merge push switch.
 * PushSwitchChangeListener uses code 2 for the cancel button of its close-merged-push dialog.
 */
package com.ai.addxsettings.ui;

import android.content.Intent;
import android.view.View;

import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxsettings.R;

import app.prefs.AppPrefs;

public final class NotificationClickListener implements View.OnClickListener {

    public final NotificationSettingActivity activity;
    public final int action;

    public NotificationClickListener(NotificationSettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                AppPrefs.getInstance(activity).setPackageDetectionShowed(true);
                break;
            case 1:
                // Open the AI settings for this device and close the current screen
                Intent intent = new Intent(activity.getActivity(), AISettingActivity.class);
                intent.putExtra("DEVICE_BEAN", activity.getDevice());
                intent.putExtra("FROM", true);
                // A negative request code means no result is delivered back to the calling
                // activity.
                activity.getActivity().startActivityForResult(intent, -1);
                activity.finish();
                break;
            default:
                // Cancelling the close dialog restores the merge push switch
                ((CommonSettingItemView) activity._$_findCachedViewById(R.id.switch_merge_push)).setSwitchCheck(true);
                break;
        }
    }
}
