/*
 * Forwards debounced clicks on the close view to the video activity's shared click handler.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Video2CloseClickListener extends DebouncingOnClickListener {
    public final Video2BatterySTH51Activity activity;

    public Video2CloseClickListener(Video2BatterySTH51Activity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class filters rapid repeat clicks before calling this.
        this.activity.onViewClicked(view);
    }
}
