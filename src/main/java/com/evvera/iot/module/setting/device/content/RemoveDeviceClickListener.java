/*
 * Forwards a debounced click on the remove-device view to DeviceSettingActivity.onViewClicked,
 * passing the view so the activity can tell which one fired.
 * The same listener serves SmokeSettingActivity, StationSettingActivity: each screen passes itself
 * to its own
 * constructor, and a click goes to that screen's onViewClicked.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RemoveDeviceClickListener extends DebouncingOnClickListener {
    /** The onViewClicked of the screen that built this listener. */
    private final View.OnClickListener screen;

    public RemoveDeviceClickListener(DeviceSettingActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public RemoveDeviceClickListener(SmokeSettingActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public RemoveDeviceClickListener(StationSettingActivity activity) {
        this.screen = activity::onViewClicked;
    }

    @Override
    public void doClick(View view) {
        screen.onClick(view);
    }
}
