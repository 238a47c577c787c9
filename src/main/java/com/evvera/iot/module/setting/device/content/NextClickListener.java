/*
 * Sends a debounced click on the next button back to RemoteCreateActivity.onViewClicked, which
 * picks the action from the view id.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NextClickListener extends DebouncingOnClickListener {
    public final RemoteCreateActivity activity;

    public NextClickListener(RemoteCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
