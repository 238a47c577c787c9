/*
 * Relays a click on the room-selection container to the activity's onViewClicked. The debouncing
 * base class discards clicks that arrive too quickly after an accepted one.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50DeviceCreateActivity_ViewBinding$SelectRoomClickListener extends DebouncingOnClickListener {
    public final SBS50DeviceCreateActivity activity;

    public SBS50DeviceCreateActivity_ViewBinding$SelectRoomClickListener(SBS50DeviceCreateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
