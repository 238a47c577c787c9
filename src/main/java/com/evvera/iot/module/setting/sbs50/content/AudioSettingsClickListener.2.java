/*
 * Forwards a debounced click on the audio settings row to
 * SBS50StationSettingActivity.onViewClicked(View), handing over the clicked view unchanged.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AudioSettingsClickListener extends DebouncingOnClickListener {
  public final SBS50StationSettingActivity activity;

  public AudioSettingsClickListener(SBS50StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
