/*
 * Sends clicks from switch_voice_volume_function to the activity's shared onViewClicked, passing
 * the view along. The debouncing base ignores a second quick tap.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class VoiceVolumeSwitchClickListener extends DebouncingOnClickListener {
  public final StationSettingActivity activity;

  public VoiceVolumeSwitchClickListener(StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
