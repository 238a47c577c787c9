/*
 * Registered on the room-name row; clicks that survive debouncing go straight to the activity's
 * onViewClicked, with the view identifying which row was tapped.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RoomNameClickListener extends DebouncingOnClickListener {
  public final SBS50SmokeRFSettingActivity activity;

  public RoomNameClickListener(SBS50SmokeRFSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
