/*
 * Sends clicks on the close view to the activity's onViewClicked, which finishes the activity;
 * rapid repeat clicks are dropped by the base class.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseViewClickListener extends DebouncingOnClickListener {
    public final WifiSC07HistoryActivity activity;

    public CloseViewClickListener(WifiSC07HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
