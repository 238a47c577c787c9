/*
 * Debounced click handler for the vLowBattery status view; each accepted tap calls the activity's
 * onViewClicked with the view that received it.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LowBatteryClickListener extends DebouncingOnClickListener {
    public final SmokeSettingActivity activity;

    public LowBatteryClickListener(SmokeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
