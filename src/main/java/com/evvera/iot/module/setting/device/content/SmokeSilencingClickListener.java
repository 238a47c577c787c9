/*
 * Debounced click handler for the silencing row; the base class filters quick repeated taps, and
 * accepted ones go to onViewClicked with the view.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SmokeSilencingClickListener extends DebouncingOnClickListener {
    public final SmokeSettingActivity activity;

    public SmokeSilencingClickListener(SmokeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
