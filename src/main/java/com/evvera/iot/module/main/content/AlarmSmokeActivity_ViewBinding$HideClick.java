/*
 * Debouncing click listener for alarm_one that forwards each accepted click to the activity's
 * onViewClicked.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AlarmSmokeActivity_ViewBinding$HideClick extends DebouncingOnClickListener {
  public AlarmSmokeActivity_ViewBinding$HideClick(AlarmSmokeActivity activity) {
    super();
    this.activity = activity;
  }

  public final AlarmSmokeActivity activity;

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
