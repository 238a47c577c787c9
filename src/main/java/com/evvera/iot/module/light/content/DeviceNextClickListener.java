/*
 * Click listener for the Next view. The debouncing base calls doClick, which passes the view to
 * SBS50GroupScheduleDeviceActivity.onViewClicked.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeviceNextClickListener extends DebouncingOnClickListener {

    public final SBS50GroupScheduleDeviceActivity activity;

    public DeviceNextClickListener(SBS50GroupScheduleDeviceActivity activity) {
        this.activity = activity;
    }

    /**
     * onViewClicked builds the filtered schedule and device lists for this view id.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
