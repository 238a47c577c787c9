/*
 * Debounced click listener that hands taps on SmokeRFInfoActivity's close view to onViewClicked,
 * which finishes the activity for that id.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SmokeRFCloseClickListener extends DebouncingOnClickListener {
    public final SmokeRFInfoActivity activity;
    public SmokeRFCloseClickListener(SmokeRFInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
