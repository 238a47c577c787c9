/*
 * Forwards a debounced tap on the cancel view to TempAlarmActivity.onViewClicked, which switches
 * on the view id to choose the action.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TempAlarmActivity_ViewBinding$CancelClickListener extends DebouncingOnClickListener {
    public final TempAlarmActivity target;

    public TempAlarmActivity_ViewBinding$CancelClickListener(TempAlarmActivity tempAlarmActivity) {
        this.target = tempAlarmActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
