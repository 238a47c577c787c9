/*
 * Debounced click listener for the cancel view: AlarmActivity_ViewBinding attaches it, and doClick
 * forwards the view to AlarmActivity.onViewClicked, which branches on its id.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelClickListener extends DebouncingOnClickListener {
    public final AlarmActivity activity;

    public CancelClickListener(AlarmActivity alarmActivity) {
        super();
        this.activity = alarmActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
