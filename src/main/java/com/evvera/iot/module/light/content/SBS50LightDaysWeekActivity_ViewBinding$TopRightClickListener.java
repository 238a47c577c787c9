/*
 * Passes a debounced click on the save text to the activity's onViewClicked, which matches
 * top_right_tv1 and returns the current day selection.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightDaysWeekActivity_ViewBinding$TopRightClickListener extends DebouncingOnClickListener {
    public final SBS50LightDaysWeekActivity activity;

    public SBS50LightDaysWeekActivity_ViewBinding$TopRightClickListener(SBS50LightDaysWeekActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
