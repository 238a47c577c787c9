/*
 * Forwards a debounced click on the close view to SmokeTestActivity.onViewClicked, which opens the
 * quit dialog; repeat clicks in quick succession are dropped.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
    public final SmokeTestActivity activity;

    public CloseClickListener(SmokeTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
