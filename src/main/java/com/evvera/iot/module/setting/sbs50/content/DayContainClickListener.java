/*
 * Sends clicks on the day header container to the activity's onViewClicked, which opens the
 * calendar dialog; rapid repeat clicks are dropped.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DayContainClickListener extends DebouncingOnClickListener {
    public final WifiSC07HistoryActivity activity;

    public DayContainClickListener(WifiSC07HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
