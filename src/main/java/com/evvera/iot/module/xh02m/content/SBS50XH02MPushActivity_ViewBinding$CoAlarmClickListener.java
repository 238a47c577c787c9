/*
 * A click listener for the CO alarm row: after Butter Knife's debouncing, the tapped row is passed
 * to the activity's onViewClicked, which shares the handler with all other bound views.
 */
package com.evvera.iot.module.xh02m.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final

public class SBS50XH02MPushActivity_ViewBinding$CoAlarmClickListener extends DebouncingOnClickListener {
    public final SBS50XH02MPushActivity activity;

    public SBS50XH02MPushActivity_ViewBinding$CoAlarmClickListener(SBS50XH02MPushActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick (View view) {
        activity.onViewClicked(view);
    }
}
