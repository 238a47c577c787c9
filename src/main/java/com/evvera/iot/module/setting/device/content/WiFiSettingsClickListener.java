/*
 * Debounced click handler for the Wi-Fi settings row; the base class filters rapid repeats, and
 * accepted taps reach onViewClicked with the row view.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WiFiSettingsClickListener extends DebouncingOnClickListener {
    public final SmokeSettingActivity activity;

    public WiFiSettingsClickListener(SmokeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
