/*
 * Debounced click handler attached to the fault row of the smoke settings screen, passing each
 * accepted tap and its view to the activity's onViewClicked.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SmokeFaultClickListener extends DebouncingOnClickListener {
    public final SmokeSettingActivity activity;

    public SmokeFaultClickListener(SmokeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
