/*
 * Handles clicks on rlAlarmSilence by calling the activity's onViewClicked with that view. doClick
 * runs only for taps that the debouncing base lets through.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AlarmSilenceClickListener extends DebouncingOnClickListener {
  public final StationSettingActivity activity;

  public AlarmSilenceClickListener(StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
