/*
 * Debounced click listener that passes every accepted click on to the activity's onViewClicked.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {

    public final PushVoiceSwitchActivity activity;
    public CloseClickListener(PushVoiceSwitchActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs only for clicks the base class lets through.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
