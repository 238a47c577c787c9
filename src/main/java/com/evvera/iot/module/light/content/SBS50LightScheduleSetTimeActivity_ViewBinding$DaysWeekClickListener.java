/*
 * Forwards taps on the days row to the activity; the inherited debouncing drops repeated taps
 * first.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightScheduleSetTimeActivity_ViewBinding$DaysWeekClickListener extends DebouncingOnClickListener {
  public final SBS50LightScheduleSetTimeActivity activity;

  public SBS50LightScheduleSetTimeActivity_ViewBinding$DaysWeekClickListener(
    SBS50LightScheduleSetTimeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // onViewClicked uses this view's id to open the day picker.
    this.activity.onViewClicked(view);
  }
}
