/*
 * Debounced click listener for the alarm switch that passes each accepted click on to the
 * activity's onViewClicked.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SwitchClickListener extends DebouncingOnClickListener {

    public final PushVoiceSwitchActivity activity;
    public SwitchClickListener(PushVoiceSwitchActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs only for clicks the base class lets through.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
