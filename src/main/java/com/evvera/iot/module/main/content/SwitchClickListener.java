/*
 * Forwards a debounced click on the ivSwitch view of the devices screen to
 * HouseDevicesFragment.onViewClicked, passing that view along unchanged.
 * The same listener serves PushVoiceSwitchActivity: each screen passes itself to its own
 * constructor, and a click goes to that screen's onViewClicked.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SwitchClickListener extends DebouncingOnClickListener {
    /** The onViewClicked of the screen that built this listener. */
    private final View.OnClickListener screen;

    public SwitchClickListener(HouseDevicesFragment activity) {
        this.screen = activity::onViewClicked;
    }

    public SwitchClickListener(PushVoiceSwitchActivity activity) {
        this.screen = activity::onViewClicked;
    }

    @Override
    public void doClick(View view) {
        screen.onClick(view);
    }
}
