/*
 * Click listener for the result screen's close view. Debounced clicks reach doClick, which
 * forwards to SBS50GroupScheduleResultActivity.onViewClicked, and that finishes the screen.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ResultCloseClickListener extends DebouncingOnClickListener {

    public final SBS50GroupScheduleResultActivity activity;

    public ResultCloseClickListener(SBS50GroupScheduleResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
