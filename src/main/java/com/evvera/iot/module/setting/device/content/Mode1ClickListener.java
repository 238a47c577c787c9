/*
 * Debounced click handler for the first mode icon, iv_mode; accepted taps go to the activity's
 * onViewClicked, carrying the view that was tapped.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Mode1ClickListener extends DebouncingOnClickListener {
    public final SmokeSettingActivity activity;

    public Mode1ClickListener(SmokeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
