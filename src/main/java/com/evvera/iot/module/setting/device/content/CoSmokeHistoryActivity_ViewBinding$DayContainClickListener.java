/*
 * Forwards clicks on the day_contain_rl view to the activity's onViewClicked, which opens the same
 * calendar dialog. Rapid repeat clicks are first filtered out by DebouncingOnClickListener.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CoSmokeHistoryActivity_ViewBinding$DayContainClickListener extends DebouncingOnClickListener {
    public final CoSmokeHistoryActivity activity;

    public CoSmokeHistoryActivity_ViewBinding$DayContainClickListener(CoSmokeHistoryActivity coSmokeHistoryActivity) {
        super();
        activity = coSmokeHistoryActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
