/*
 * Passes a debounced click on the alarm volume switch container to the activity's shared
 * onViewClicked(View), which branches on the clicked view's id.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SwitchAlarmVolumeClickListener extends DebouncingOnClickListener {
  public final SBS50StationSettingActivity activity;

  public SwitchAlarmVolumeClickListener(SBS50StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
