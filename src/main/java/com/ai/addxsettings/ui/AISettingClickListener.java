/*
 * Serves three AI-settings actions from one class, with the index given at construction choosing
 * the action. Index 0 opens the tier comparison screen with its buy button shown. Index 1 closes
 * the screen, reopening notification settings first when needed. Every other index shows the
 * package guide inside the activity.
 */
package com.ai.addxsettings.ui;

import android.content.Intent;
import android.view.View;

import com.belvovia.common.utils.ActivityUtils2;
import com.ai.addxsettings.ui.fragment.PackageGuideFragment;

public final class AISettingClickListener implements View.OnClickListener {
    public final int index;
    public final AISettingActivity activity;

    public AISettingClickListener(AISettingActivity aISettingActivity, int i) {
        this.index = i;
        this.activity = aISettingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                Intent intent = new Intent();
                // The target is named by a string, so a renamed or missing class is not caught at
                // compile time.
                intent.setClassName(this.activity.getContext(), "com.ai.guard.vicohome.TierContrastActivity");
                intent.putExtra("HIDE_BUY_BUTTON", false);
                // Started through ActivityUtils2 with the activity's context rather than through
                // startActivity on the activity.
                ActivityUtils2.startActivity(this.activity.getContext(), intent);
                return;
            }
            case 1: {
                // Go back to the notification settings page if the screen was opened from there
                if (this.activity.fromNotification) {
                    Intent intent = new Intent(this.activity.getContext(), NotificationSettingActivity.class);
                    intent.putExtra("DEVICE_BEAN", this.activity.getDevice());
                    this.activity.getContext().startActivity(intent);
                }
                // Runs in both branches, so this screen always closes.
                this.activity.finish();
                return;
            }
            default:
                this.activity.jumpToPage(new PackageGuideFragment());
                return;
        }
    }
}
