/*
 * Debounced click handler for the device share row, bound to device_share_rl; each accepted tap
 * calls the activity's onViewClicked with that view.
 * The same listener serves StationSettingActivity: each screen passes itself to its own
 * constructor, and a click goes to that screen's onViewClicked.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeviceShareClickListener extends DebouncingOnClickListener {
    /** The onViewClicked of the screen that built this listener. */
    private final View.OnClickListener screen;

    public DeviceShareClickListener(SmokeSettingActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public DeviceShareClickListener(StationSettingActivity activity) {
        this.screen = activity::onViewClicked;
    }

    @Override
    public void doClick(View view) {
        screen.onClick(view);
    }
}
