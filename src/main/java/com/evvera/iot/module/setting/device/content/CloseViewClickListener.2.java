/*
 * Debounced click handler for the close view, which has no activity field; the tapped view is
 * passed to onViewClicked so it can be identified.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseViewClickListener extends DebouncingOnClickListener {
    public final SmokeSettingActivity activity;

    public CloseViewClickListener(SmokeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
