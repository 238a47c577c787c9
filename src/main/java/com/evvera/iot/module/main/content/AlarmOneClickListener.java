/*
 * Forwards clicks on the alarm_one button to the activity's onViewClicked; ButterKnife's
 * DebouncingOnClickListener calls doClick only for the clicks it lets through.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AlarmOneClickListener extends DebouncingOnClickListener {
    public final AlarmSmokeRFActivity activity;

    public AlarmOneClickListener(AlarmSmokeRFActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
