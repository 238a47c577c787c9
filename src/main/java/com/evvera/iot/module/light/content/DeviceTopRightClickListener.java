/*
 * Click listener for the top-right view. The ButterKnife debouncing base class calls doClick,
 * which forwards the view to SBS50GroupScheduleDeviceActivity.onViewClicked.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeviceTopRightClickListener extends DebouncingOnClickListener {

    public final SBS50GroupScheduleDeviceActivity activity;

    public DeviceTopRightClickListener(SBS50GroupScheduleDeviceActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity tells this button apart from the others by its view id.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
