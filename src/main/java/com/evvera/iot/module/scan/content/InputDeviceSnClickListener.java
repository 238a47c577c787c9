/*
 * Forwards clicks on the serial-entry option to the activity's onViewClicked; the debouncing base
 * class lets only the first of quick repeats through.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class InputDeviceSnClickListener extends DebouncingOnClickListener {
    public final ScanDeviceActivity activity;

    public InputDeviceSnClickListener(ScanDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
