/*
 * Sends debounced taps on the vDeviceMalfunction status view to the activity's onViewClicked; the
 * base class drops taps that arrive too soon after another one.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeviceMalfunctionClickListener extends DebouncingOnClickListener {
    public final SmokeSettingActivity activity;

    public DeviceMalfunctionClickListener(SmokeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
