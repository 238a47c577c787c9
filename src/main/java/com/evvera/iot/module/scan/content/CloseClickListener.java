/*
 * Forwards close-button clicks from the ButterKnife debouncing base class to
 * BluetoothSearchActivity.onViewClicked, which finishes the activity.
 * The same listener serves BluetoothSetWifiActivity, ScanStationActivity: each screen passes itself
 * to its own
 * constructor, and a click goes to that screen's onViewClicked.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
    /** The onViewClicked of the screen that built this listener. */
    private final View.OnClickListener screen;

    public CloseClickListener(BluetoothSearchActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public CloseClickListener(BluetoothSetWifiActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public CloseClickListener(ScanStationActivity activity) {
        this.screen = activity::onViewClicked;
    }

    @Override
    public void doClick(View view) {
        screen.onClick(view);
    }
}
