/*
 * Sends clicks on the notification tip's close view to onViewClicked, which hides the banner; the
 * debouncing base class drops rapid repeats.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseNotificationClickListener extends DebouncingOnClickListener {
    public final WifiSC07HistoryActivity activity;

    public CloseNotificationClickListener(WifiSC07HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
