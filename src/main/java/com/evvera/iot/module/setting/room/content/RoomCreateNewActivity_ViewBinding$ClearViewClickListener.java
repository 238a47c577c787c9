/*
 * Forwards clear-view clicks to RoomCreateNewActivity.onViewClicked, after
 * DebouncingOnClickListener drops rapid repeat clicks.
 */
package com.evvera.iot.module.setting.room.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RoomCreateNewActivity_ViewBinding$ClearViewClickListener extends DebouncingOnClickListener {
    public final RoomCreateNewActivity val$target;
    public RoomCreateNewActivity_ViewBinding$ClearViewClickListener(RoomCreateNewActivity val$target) {
        this.val$target = val$target;
    }

    @Override
    public void doClick(View p0) {
        // The activity switches on the view's id, so this selects its clear branch.
        val$target.onViewClicked(p0);
    }
}
