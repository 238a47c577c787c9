/*
 * Debounced click handler for the device name row; accepted taps are forwarded to the activity's
 * onViewClicked with the row view as the argument.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeviceNameClickListener extends DebouncingOnClickListener {
    public final SmokeSettingActivity activity;

    public DeviceNameClickListener(SmokeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
