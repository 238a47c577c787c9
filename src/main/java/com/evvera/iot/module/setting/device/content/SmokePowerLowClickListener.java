/*
 * Forwards debounced taps on the low power row to the settings activity's onViewClicked, passing
 * the view so the shared handler can tell which row fired.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SmokePowerLowClickListener extends DebouncingOnClickListener {
    public final SmokeSettingActivity activity;

    public SmokePowerLowClickListener(SmokeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
