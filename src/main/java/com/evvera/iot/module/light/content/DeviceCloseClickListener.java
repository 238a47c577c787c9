/*
 * Click listener for the close view. The debouncing base calls doClick, which hands the view to
 * SBS50GroupScheduleDeviceActivity.onViewClicked.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeviceCloseClickListener extends DebouncingOnClickListener {

    public final SBS50GroupScheduleDeviceActivity activity;

    public DeviceCloseClickListener(SBS50GroupScheduleDeviceActivity activity) {
        this.activity = activity;
    }

    /**
     * For this view id, onViewClicked simply finishes the activity.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
