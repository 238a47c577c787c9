/*
 * Forwards filtered clicks on the Next button to the edit-stop schedule activity's onViewClicked,
 * where the view id decides the action.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EditStopNextClickListener extends DebouncingOnClickListener {
  public final SBS50LightEditStopScheduleActivity activity;

  public EditStopNextClickListener(SBS50LightEditStopScheduleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
