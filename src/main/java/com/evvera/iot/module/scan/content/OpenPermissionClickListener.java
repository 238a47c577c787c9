/*
 * Forwards clicks on the permission hint to the activity's onViewClicked, with the debouncing base
 * class dropping rapid repeat clicks before they arrive.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OpenPermissionClickListener extends DebouncingOnClickListener {
    public final ScanDeviceActivity activity;

    public OpenPermissionClickListener(ScanDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
