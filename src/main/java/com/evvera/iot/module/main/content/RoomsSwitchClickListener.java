/*
 * Forwards a debounced click on the rooms screen's ivSwitch view to
 * HouseRoomsFragment.onViewClicked, passing that same view along.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RoomsSwitchClickListener extends DebouncingOnClickListener {
  public final HouseRoomsFragment target;

  public RoomsSwitchClickListener(HouseRoomsFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
