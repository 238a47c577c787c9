/*
 * Passes flash button clicks to the activity's onViewClicked; the debouncing base class lets
 * through only the first of rapid repeated clicks.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FlashLightClickListener extends DebouncingOnClickListener {
    public final ScanDeviceActivity activity;

    public FlashLightClickListener(ScanDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
