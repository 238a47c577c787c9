/*
 * Debounced click handler for the iv_mode5 icon that forwards accepted taps to onViewClicked; the
 * binding detaches it during unbind, which releases the activity.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Mode5ClickListener extends DebouncingOnClickListener {
    public final SmokeSettingActivity activity;

    public Mode5ClickListener(SmokeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
