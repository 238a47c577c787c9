/*
 * Forwards a debounced click on the room name row to DeviceSettingActivity.onViewClicked, passing
 * the clicked view so the activity can identify the source.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RoomNameClickListener extends DebouncingOnClickListener {
  public final DeviceSettingActivity activity;

  public RoomNameClickListener(DeviceSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
