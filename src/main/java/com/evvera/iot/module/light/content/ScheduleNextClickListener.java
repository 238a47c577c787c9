/*
 * Forwards clicks on the schedule page's create button to the activity's onViewClicked, which
 * checks the view id and the schedule limit.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ScheduleNextClickListener extends DebouncingOnClickListener {

    public final SBS50LightScheduleActivity activity;

    public ScheduleNextClickListener(SBS50LightScheduleActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
