/*
 * Sends filtered clicks on the end-time row to the edit-stop schedule activity's shared
 * onViewClicked handler, which tells the rows apart by view id.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EditStopEndTimeClickListener extends DebouncingOnClickListener {
  public final SBS50LightEditStopScheduleActivity activity;

  public EditStopEndTimeClickListener(SBS50LightEditStopScheduleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
