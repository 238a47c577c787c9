/*
 * Forwards a debounced click on the device name row to DeviceSettingActivity.onViewClicked,
 * passing the clicked view so the activity can identify the source.
 * The same listener serves SmokeSettingActivity, StationSettingActivity: each screen passes itself
 * to its own
 * constructor, and a click goes to that screen's onViewClicked.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeviceNameClickListener extends DebouncingOnClickListener {
    /** The onViewClicked of the screen that built this listener. */
    private final View.OnClickListener screen;

    public DeviceNameClickListener(DeviceSettingActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public DeviceNameClickListener(SmokeSettingActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public DeviceNameClickListener(StationSettingActivity activity) {
        this.screen = activity::onViewClicked;
    }

    @Override
    public void doClick(View view) {
        screen.onClick(view);
    }
}
