/*
 * Forwards a debounced tap on the close icon to onViewClicked, which dismisses the alarm and may
 * post the silenced-guide event.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TempAlarmActivity_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
    public final TempAlarmActivity target;

    public TempAlarmActivity_ViewBinding$CloseClickListener(TempAlarmActivity tempAlarmActivity) {
        this.target = tempAlarmActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
