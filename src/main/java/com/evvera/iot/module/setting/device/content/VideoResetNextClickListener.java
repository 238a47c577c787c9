/*
 * Sends debounced clicks on the next view to the reset activity's click handler, which may start
 * the connect screen.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class VideoResetNextClickListener extends DebouncingOnClickListener {
    public final VideoResetSTH51Activity activity;

    public VideoResetNextClickListener(VideoResetSTH51Activity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The handler also applies its own fast-click check.
        this.activity.onViewClicked(view);
    }
}
