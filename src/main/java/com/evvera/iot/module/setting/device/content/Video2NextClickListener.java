/*
 * Forwards debounced clicks on the next view to the same activity click handler that the close
 * listener uses.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Video2NextClickListener extends DebouncingOnClickListener {
    public final Video2BatterySTH51Activity activity;

    public Video2NextClickListener(Video2BatterySTH51Activity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The handler picks its branch by the id of this view.
        this.activity.onViewClicked(view);
    }
}
