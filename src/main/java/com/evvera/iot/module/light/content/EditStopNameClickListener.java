/*
 * Passes debounced clicks on the name row to the edit-stop schedule activity's single
 * onViewClicked handler, which switches on the clicked view's id.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EditStopNameClickListener extends DebouncingOnClickListener {
  public final SBS50LightEditStopScheduleActivity activity;

  public EditStopNameClickListener(SBS50LightEditStopScheduleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
