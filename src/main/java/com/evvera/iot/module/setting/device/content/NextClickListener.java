/*
 * Sends a debounced click on the next button back to RemoteCreateActivity.onViewClicked, which
 * picks the action from the view id.
 * The same listener serves SmartCreateMasterResultActivity, Video1BatterySTH51Activity: each screen
 * passes itself to its own
 * constructor, and a click goes to that screen's onViewClicked.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NextClickListener extends DebouncingOnClickListener {
    /** The onViewClicked of the screen that built this listener. */
    private final View.OnClickListener screen;

    public NextClickListener(RemoteCreateActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public NextClickListener(SmartCreateMasterResultActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public NextClickListener(Video1BatterySTH51Activity activity) {
        this.screen = activity::onViewClicked;
    }

    @Override
    public void doClick(View view) {
        screen.onClick(view);
    }
}
