/*
 * Debouncing listener for the close view that hands each accepted click to the edit-stop
 * activity's onViewClicked, which branches on the view id.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EditStopCloseClickListener extends DebouncingOnClickListener {
  public final SBS50LightEditStopScheduleActivity activity;

  public EditStopCloseClickListener(SBS50LightEditStopScheduleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
