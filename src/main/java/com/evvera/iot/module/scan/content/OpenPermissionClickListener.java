/*
 * Forwards clicks on the permission hint to the activity's onViewClicked, with the debouncing base
 * class dropping rapid repeat clicks before they arrive.
 * The same listener serves ScanStationActivity: each screen passes itself to its own
 * constructor, and a click goes to that screen's onViewClicked.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OpenPermissionClickListener extends DebouncingOnClickListener {
    /** The onViewClicked of the screen that built this listener. */
    private final View.OnClickListener screen;

    public OpenPermissionClickListener(ScanDeviceActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public OpenPermissionClickListener(ScanStationActivity activity) {
        this.screen = activity::onViewClicked;
    }

    @Override
    public void doClick(View view) {
        screen.onClick(view);
    }
}
