/*
 * Forwards a debounced click on the start button to SmokeTestActivity.onViewClicked, which asks
 * the presenter to run the test; quick repeat clicks are dropped.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class StartTestClickListener extends DebouncingOnClickListener {
    public final SmokeTestActivity activity;

    public StartTestClickListener(SmokeTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
