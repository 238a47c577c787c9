/*
 * Registered on the audio settings row, it forwards clicks that pass debouncing to the activity's
 * onViewClicked, passing the row view so the handler can branch.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AudioSettingsClickListener extends DebouncingOnClickListener {
  public final SBS50SmokeRFSettingActivity activity;

  public AudioSettingsClickListener(SBS50SmokeRFSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
