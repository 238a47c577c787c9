/*
 * Forwards a debounced tap on the extra close view to onViewClicked, which posts the cancel event
 * for this alarm.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TempAlarmActivity_ViewBinding$OneClickListener extends DebouncingOnClickListener {
    public final TempAlarmActivity target;

    public TempAlarmActivity_ViewBinding$OneClickListener(TempAlarmActivity tempAlarmActivity) {
        this.target = tempAlarmActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
