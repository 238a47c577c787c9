/*
 * Hands a debounced click on the room name row to onViewClicked(View) on the activity, which
 * chooses the action from the view's id.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RoomNameClickListener extends DebouncingOnClickListener {
  public final SBS50StationSettingActivity activity;

  public RoomNameClickListener(SBS50StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
