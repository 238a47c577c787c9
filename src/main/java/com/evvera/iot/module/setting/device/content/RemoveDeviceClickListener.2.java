/*
 * Debounced click handler for the remove device text, so a fast double tap is not delivered twice;
 * accepted taps go to onViewClicked with the view.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RemoveDeviceClickListener extends DebouncingOnClickListener {
    public final SmokeSettingActivity activity;

    public RemoveDeviceClickListener(SmokeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
