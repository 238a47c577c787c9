/*
 * Forwards clicks on the next_tv view to the activity's onViewClicked. The debouncing base class
 * lets only one click through at a time.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NextTvClickListener extends DebouncingOnClickListener {
    public final SmartAddOpenBoxPwdActivity activity;

    public NextTvClickListener(SmartAddOpenBoxPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
