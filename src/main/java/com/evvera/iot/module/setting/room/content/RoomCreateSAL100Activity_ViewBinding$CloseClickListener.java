/*
 * Forwards close-view clicks to RoomCreateSAL100Activity.onViewClicked, after
 * DebouncingOnClickListener drops rapid repeat clicks.
 */
package com.evvera.iot.module.setting.room.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RoomCreateSAL100Activity_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
    public final RoomCreateSAL100Activity val$target;
    public RoomCreateSAL100Activity_ViewBinding$CloseClickListener(RoomCreateSAL100Activity val$target) {
        this.val$target = val$target;
    }

    @Override
    public void doClick(View p0) {
        // The activity switches on the view's id, so this finishes the screen.
        val$target.onViewClicked(p0);
    }
}
