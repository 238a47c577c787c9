/*
 * Debounced click handler for the device share row, bound to device_share_rl; each accepted tap
 * calls the activity's onViewClicked with that view.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeviceShareClickListener extends DebouncingOnClickListener {
    public final SmokeSettingActivity activity;

    public DeviceShareClickListener(SmokeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
