/*
 * Debounced click listener for create_room_tv that passes each accepted click to the activity's
 * shared onViewClicked handler.
 */
package com.evvera.iot.module.setting.room.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CreateRoomClickListener extends DebouncingOnClickListener {
  public final RoomSelectSAL100Activity target;

  public CreateRoomClickListener(RoomSelectSAL100Activity target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
