/*
 * Debounced click handler for the vSmokeAlarm status view; it holds the activity until unbind
 * removes it and forwards each tap to onViewClicked.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SmokeAlarmClickListener extends DebouncingOnClickListener {
    public final SmokeSettingActivity activity;

    public SmokeAlarmClickListener(SmokeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
