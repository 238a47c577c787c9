/*
 * Forwards clicks on the history_time_ll view to the activity's onViewClicked, which opens the
 * calendar dialog. DebouncingOnClickListener filters out rapid repeat clicks before they are
 * forwarded.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CoSmokeHistoryActivity_ViewBinding$HistoryTimeClickListener extends DebouncingOnClickListener {
    public final CoSmokeHistoryActivity activity;

    public CoSmokeHistoryActivity_ViewBinding$HistoryTimeClickListener(CoSmokeHistoryActivity coSmokeHistoryActivity) {
        super();
        activity = coSmokeHistoryActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
