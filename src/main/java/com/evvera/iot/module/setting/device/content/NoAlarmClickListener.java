/*
 * Debounced click handler for the no alarm row; it passes every accepted tap and the row view on
 * to the activity's shared onViewClicked.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NoAlarmClickListener extends DebouncingOnClickListener {
    public final SmokeSettingActivity activity;

    public NoAlarmClickListener(SmokeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
