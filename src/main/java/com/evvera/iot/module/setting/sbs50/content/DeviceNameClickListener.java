/*
 * Hands clicks on the device-name row to the activity's onViewClicked, after the debouncing base
 * class has filtered out rapid repeat clicks on bound views.
 * The same listener serves SBS50SmokeRFSettingActivity, SBS50StationSettingActivity: each screen
 * passes itself to its own
 * constructor, and a click goes to that screen's onViewClicked.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeviceNameClickListener extends DebouncingOnClickListener {
    /** The onViewClicked of the screen that built this listener. */
    private final View.OnClickListener screen;

    public DeviceNameClickListener(SBS50MailboxSettingActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public DeviceNameClickListener(SBS50SmokeRFSettingActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public DeviceNameClickListener(SBS50StationSettingActivity activity) {
        this.screen = activity::onViewClicked;
    }

    @Override
    public void doClick(View view) {
        screen.onClick(view);
    }
}
