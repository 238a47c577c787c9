/*
 * Forwards a debounced tap on tv_desc_device_reboot to
 * SBS50BluetoothConfigureActivity.onViewClicked, passing the tapped view; a click arriving before
 * the debounce clears is ignored.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BluetoothRebootDescClickListener extends DebouncingOnClickListener {
    public final SBS50BluetoothConfigureActivity activity;

    public BluetoothRebootDescClickListener(SBS50BluetoothConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
