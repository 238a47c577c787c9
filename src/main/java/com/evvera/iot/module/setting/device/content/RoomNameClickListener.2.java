/*
 * Debounced click handler for the room name row, forwarding each accepted tap and the row view to
 * the settings activity's onViewClicked method.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RoomNameClickListener extends DebouncingOnClickListener {
    public final SmokeSettingActivity activity;

    public RoomNameClickListener(SmokeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
