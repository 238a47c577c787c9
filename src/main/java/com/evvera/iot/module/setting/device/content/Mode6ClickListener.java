/*
 * Debounced click handler for the iv_mode6 icon, passing each accepted tap with its view to the
 * activity's onViewClicked, like the other mode listeners.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Mode6ClickListener extends DebouncingOnClickListener {
    public final SmokeSettingActivity activity;

    public Mode6ClickListener(SmokeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
