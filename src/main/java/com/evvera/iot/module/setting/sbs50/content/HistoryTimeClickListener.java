/*
 * Sends clicks on the history time row to the activity's onViewClicked; the debouncing base class
 * drops rapid repeat clicks.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HistoryTimeClickListener extends DebouncingOnClickListener {
    public final WifiSC07HistoryActivity activity;

    public HistoryTimeClickListener(WifiSC07HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
