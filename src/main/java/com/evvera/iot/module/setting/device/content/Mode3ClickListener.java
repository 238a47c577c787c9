/*
 * Debounced click handler for the iv_mode3 icon, forwarding each accepted tap and its view to the
 * settings activity's shared onViewClicked method.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Mode3ClickListener extends DebouncingOnClickListener {
    public final SmokeSettingActivity activity;

    public Mode3ClickListener(SmokeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
