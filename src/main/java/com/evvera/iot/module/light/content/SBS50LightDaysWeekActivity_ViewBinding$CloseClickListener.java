/*
 * Passes a debounced click on the close view to onViewClicked, where close_view checks for unsaved
 * changes before finishing.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightDaysWeekActivity_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
    public final SBS50LightDaysWeekActivity activity;

    public SBS50LightDaysWeekActivity_ViewBinding$CloseClickListener(SBS50LightDaysWeekActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
