/*
 * Sends clicks on the remove-device text to the activity's common onViewClicked; a repeat tap
 * within the same main-thread turn is ignored.
 * The same listener serves SBS50SmokeRFSettingActivity, SBS50StationSettingActivity: each screen
 * passes itself to its own
 * constructor, and a click goes to that screen's onViewClicked.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RemoveDeviceClickListener extends DebouncingOnClickListener {
    /** The onViewClicked of the screen that built this listener. */
    private final View.OnClickListener screen;

    public RemoveDeviceClickListener(SBS50MailboxSettingActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public RemoveDeviceClickListener(SBS50SmokeRFSettingActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public RemoveDeviceClickListener(SBS50StationSettingActivity activity) {
        this.screen = activity::onViewClicked;
    }

    @Override
    public void doClick(View view) {
        screen.onClick(view);
    }
}
