/*
 * Debounced click listener for close_view that passes each accepted click to the activity's shared
 * onViewClicked handler.
 */
package com.evvera.iot.module.setting.room.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseViewClickListener extends DebouncingOnClickListener {
  public final RoomSelectSAL100Activity target;

  public CloseViewClickListener(RoomSelectSAL100Activity target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
