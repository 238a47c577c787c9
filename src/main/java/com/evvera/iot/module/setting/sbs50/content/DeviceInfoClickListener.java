/*
 * Passes clicks on the device-info row to the activity's onViewClicked, with the library's
 * debouncing dropping clicks that arrive before clicking is re-enabled.
 * The same listener serves SBS50SmokeRFSettingActivity, SBS50StationSettingActivity: each screen
 * passes itself to its own
 * constructor, and a click goes to that screen's onViewClicked.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeviceInfoClickListener extends DebouncingOnClickListener {
    /** The onViewClicked of the screen that built this listener. */
    private final View.OnClickListener screen;

    public DeviceInfoClickListener(SBS50MailboxSettingActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public DeviceInfoClickListener(SBS50SmokeRFSettingActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public DeviceInfoClickListener(SBS50StationSettingActivity activity) {
        this.screen = activity::onViewClicked;
    }

    @Override
    public void doClick(View view) {
        screen.onClick(view);
    }
}
