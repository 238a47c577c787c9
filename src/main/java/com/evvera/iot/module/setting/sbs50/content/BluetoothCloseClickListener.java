/*
 * Forwards a debounced tap on close_view to SBS50BluetoothConfigureActivity.onViewClicked, passing
 * the tapped view; a click arriving before the debounce clears is ignored.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BluetoothCloseClickListener extends DebouncingOnClickListener {
    public final SBS50BluetoothConfigureActivity activity;

    public BluetoothCloseClickListener(SBS50BluetoothConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
