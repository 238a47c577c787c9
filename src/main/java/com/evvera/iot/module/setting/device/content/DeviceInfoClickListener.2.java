/*
 * Debounced click handler for the device info row, which is bound only for clicks; each accepted
 * tap reaches the activity's onViewClicked with its view.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeviceInfoClickListener extends DebouncingOnClickListener {
    public final SmokeSettingActivity activity;

    public DeviceInfoClickListener(SmokeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
