/*
 * Click listener for the info screen's close view; it forwards each debounced click to
 * SmokeInfoActivity.onViewClicked with the tapped view.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
    public final SmokeInfoActivity activity;
    public CloseClickListener(SmokeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
