/*
 * Routes clicks on the top-right icon to the activity's onViewClicked, after the debouncing base
 * class has filtered out quick repeat clicks.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TopRightIconClickListener extends DebouncingOnClickListener {
    public final ScanDeviceActivity activity;

    public TopRightIconClickListener(ScanDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
