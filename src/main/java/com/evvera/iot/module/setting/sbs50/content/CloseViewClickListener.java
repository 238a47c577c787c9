/*
 * Forwards clicks on the close view to the activity's onViewClicked. The debouncing base class
 * filters rapid repeat clicks before doClick runs.
 * The same listener serves WifiSC07HistoryActivity: each screen passes itself to its own
 * constructor, and a click goes to that screen's onViewClicked.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseViewClickListener extends DebouncingOnClickListener {
    /** The onViewClicked of the screen that built this listener. */
    private final View.OnClickListener screen;

    public CloseViewClickListener(SBS50MailboxPushActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public CloseViewClickListener(WifiSC07HistoryActivity activity) {
        this.screen = activity::onViewClicked;
    }

    @Override
    public void doClick(View view) {
        screen.onClick(view);
    }
}
