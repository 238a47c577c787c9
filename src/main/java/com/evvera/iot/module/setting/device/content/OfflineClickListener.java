/*
 * Debounced click handler for the offline row, not for the offline switch inside it; accepted taps
 * go to onViewClicked with the row view.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OfflineClickListener extends DebouncingOnClickListener {
    public final SmokeSettingActivity activity;

    public OfflineClickListener(SmokeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
