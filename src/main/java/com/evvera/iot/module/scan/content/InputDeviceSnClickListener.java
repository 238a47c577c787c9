/*
 * Forwards clicks on the serial-entry option to the activity's onViewClicked; the debouncing base
 * class lets only the first of quick repeats through.
 * The same listener serves ScanStationActivity: each screen passes itself to its own
 * constructor, and a click goes to that screen's onViewClicked.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class InputDeviceSnClickListener extends DebouncingOnClickListener {
    /** The onViewClicked of the screen that built this listener. */
    private final View.OnClickListener screen;

    public InputDeviceSnClickListener(ScanDeviceActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public InputDeviceSnClickListener(ScanStationActivity activity) {
        this.screen = activity::onViewClicked;
    }

    @Override
    public void doClick(View view) {
        screen.onClick(view);
    }
}
