/*
 * Sends taps on audio_settings_rl, the mAudioSettingsContain row, to onViewClicked with the view.
 * Quick repeats are swallowed by the debouncing base.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AudioSettingsClickListener extends DebouncingOnClickListener {
  public final StationSettingActivity activity;

  public AudioSettingsClickListener(StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
