/*
 * Forwards a debounced close-view tap to AddDeviceActivity.onViewClicked, so quick repeat taps are
 * dropped.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
    public final AddDeviceActivity target;

    public CloseClickListener(AddDeviceActivity activity) {
        this.target = activity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
