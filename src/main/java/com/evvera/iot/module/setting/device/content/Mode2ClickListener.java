/*
 * Debounced click handler for the iv_mode2 icon; it does no work itself and hands each accepted
 * tap, with its view, to onViewClicked.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Mode2ClickListener extends DebouncingOnClickListener {
    public final SmokeSettingActivity activity;

    public Mode2ClickListener(SmokeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
