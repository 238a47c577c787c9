/*
 * Sends debounced clicks on the close view to the reset activity's click handler, which then
 * finishes the activity.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class VideoResetCloseClickListener extends DebouncingOnClickListener {
    public final VideoResetSTH51Activity activity;

    public VideoResetCloseClickListener(VideoResetSTH51Activity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class filters rapid repeat clicks before calling this.
        this.activity.onViewClicked(view);
    }
}
