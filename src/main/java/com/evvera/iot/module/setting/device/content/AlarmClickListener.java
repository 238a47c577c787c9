/*
 * Debounced click handler for the alarm row around the alarm switch; accepted taps go to the
 * activity's onViewClicked together with the row view.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AlarmClickListener extends DebouncingOnClickListener {
    public final SmokeSettingActivity activity;

    public AlarmClickListener(SmokeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
