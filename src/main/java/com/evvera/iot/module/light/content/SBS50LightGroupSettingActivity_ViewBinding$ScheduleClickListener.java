/*
 * Click listener for the view at R.id.schedule_rl. The base class handles debouncing, then doClick
 * passes the view straight to the activity's shared onViewClicked.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightGroupSettingActivity_ViewBinding$ScheduleClickListener extends DebouncingOnClickListener {
  public final SBS50LightGroupSettingActivity activity;

  public SBS50LightGroupSettingActivity_ViewBinding$ScheduleClickListener(
      SBS50LightGroupSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
