/*
 * Routes clicks on alarm_volume_rl to the activity's shared onViewClicked method; Butter Knife's
 * debouncing base class ignores rapid repeat clicks before doClick is called.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightSettingActivity_ViewBinding$AlarmVolumeRlClickListener extends DebouncingOnClickListener {
  public final SBS50LightSettingActivity activity;

  public SBS50LightSettingActivity_ViewBinding$AlarmVolumeRlClickListener(SBS50LightSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
