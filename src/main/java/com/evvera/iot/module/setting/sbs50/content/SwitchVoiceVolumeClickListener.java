/*
 * Relays a debounced click on the voice volume switch container to the activity's
 * onViewClicked(View), which branches on the clicked view's id.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SwitchVoiceVolumeClickListener extends DebouncingOnClickListener {
  public final SBS50StationSettingActivity activity;

  public SwitchVoiceVolumeClickListener(SBS50StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
