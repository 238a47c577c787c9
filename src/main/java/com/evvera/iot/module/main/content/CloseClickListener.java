/*
 * Debounced click listener for the close view: AlarmActivity_ViewBinding attaches it, and doClick
 * forwards the view to AlarmActivity.onViewClicked, which branches on its id.
 * The same listener serves AlarmSC07Activity, PushVoiceSwitchActivity: each screen passes itself to
 * its own
 * constructor, and a click goes to that screen's onViewClicked.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
    /** The onViewClicked of the screen that built this listener. */
    private final View.OnClickListener screen;

    public CloseClickListener(AlarmActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public CloseClickListener(AlarmSC07Activity activity) {
        this.screen = activity::onViewClicked;
    }

    public CloseClickListener(PushVoiceSwitchActivity activity) {
        this.screen = activity::onViewClicked;
    }

    @Override
    public void doClick(View view) {
        screen.onClick(view);
    }
}
