/*
 * Sends debounced taps on the vDeviceSlience status view to the activity's onViewClicked, so one
 * handler serves this view and every other bound one.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeviceSlienceClickListener extends DebouncingOnClickListener {
    public final SmokeSettingActivity activity;

    public DeviceSlienceClickListener(SmokeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
