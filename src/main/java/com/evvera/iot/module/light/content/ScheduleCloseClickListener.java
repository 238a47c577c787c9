/*
 * Forwards clicks on the schedule page's close button to the activity's shared onViewClicked,
 * after the base class has filtered out repeated clicks.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ScheduleCloseClickListener extends DebouncingOnClickListener {

    public final SBS50LightScheduleActivity activity;

    public ScheduleCloseClickListener(SBS50LightScheduleActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
