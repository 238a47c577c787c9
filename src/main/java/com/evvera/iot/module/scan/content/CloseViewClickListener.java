/*
 * Sends close-button clicks to the activity's onViewClicked, which handles them by id; the
 * debouncing base class drops rapid repeat clicks first.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseViewClickListener extends DebouncingOnClickListener {
    public final ScanDeviceActivity activity;

    public CloseViewClickListener(ScanDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
