/*
 * Routes clicks on the top-right icon to the activity's onViewClicked, after the debouncing base
 * class has filtered out quick repeat clicks.
 * The same listener serves ScanStationActivity: each screen passes itself to its own
 * constructor, and a click goes to that screen's onViewClicked.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TopRightIconClickListener extends DebouncingOnClickListener {
    /** The onViewClicked of the screen that built this listener. */
    private final View.OnClickListener screen;

    public TopRightIconClickListener(ScanDeviceActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public TopRightIconClickListener(ScanStationActivity activity) {
        this.screen = activity::onViewClicked;
    }

    @Override
    public void doClick(View view) {
        screen.onClick(view);
    }
}
