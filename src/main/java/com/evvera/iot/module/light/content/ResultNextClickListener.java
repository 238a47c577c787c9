/*
 * Click listener for the result screen's Next view. Debounced clicks reach doClick, which calls
 * SBS50GroupScheduleResultActivity.onViewClicked to open the group schedule screen.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ResultNextClickListener extends DebouncingOnClickListener {

    public final SBS50GroupScheduleResultActivity activity;

    public ResultNextClickListener(SBS50GroupScheduleResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
