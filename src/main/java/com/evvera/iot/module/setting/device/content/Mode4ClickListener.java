/*
 * Debounced click handler for the iv_mode4 icon; the activity it holds receives every accepted tap
 * through onViewClicked, along with the tapped view.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Mode4ClickListener extends DebouncingOnClickListener {
    public final SmokeSettingActivity activity;

    public Mode4ClickListener(SmokeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
