/*
 * Passes flash button clicks to the activity's onViewClicked; the debouncing base class lets
 * through only the first of rapid repeated clicks.
 * The same listener serves ScanStationActivity: each screen passes itself to its own
 * constructor, and a click goes to that screen's onViewClicked.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FlashLightClickListener extends DebouncingOnClickListener {
    /** The onViewClicked of the screen that built this listener. */
    private final View.OnClickListener screen;

    public FlashLightClickListener(ScanDeviceActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public FlashLightClickListener(ScanStationActivity activity) {
        this.screen = activity::onViewClicked;
    }

    @Override
    public void doClick(View view) {
        screen.onClick(view);
    }
}
