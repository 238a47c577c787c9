/*
 * Debouncing listener for the days-of-week row that forwards each accepted click to the edit-stop
 * activity's onViewClicked for id-based handling.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EditStopDaysWeekClickListener extends DebouncingOnClickListener {
  public final SBS50LightEditStopScheduleActivity activity;

  public EditStopDaysWeekClickListener(SBS50LightEditStopScheduleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
