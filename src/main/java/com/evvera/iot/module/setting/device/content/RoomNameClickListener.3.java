/*
 * Forwards taps on room_name_rl, bound as mRoomNameContain, into onViewClicked. Debouncing in the
 * base class drops repeat taps that come in close together.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RoomNameClickListener extends DebouncingOnClickListener {
  public final StationSettingActivity activity;

  public RoomNameClickListener(StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
