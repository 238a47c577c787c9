/*
 * Debounced click handler for the self-check row; accepted taps are forwarded, with the row view,
 * to the settings activity's onViewClicked method.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CheckSelfClickListener extends DebouncingOnClickListener {
    public final SmokeSettingActivity activity;

    public CheckSelfClickListener(SmokeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
