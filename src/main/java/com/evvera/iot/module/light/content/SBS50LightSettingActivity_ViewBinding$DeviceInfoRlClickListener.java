/*
 * Delivers clicks on device_info_rl to the activity's onViewClicked, with Butter Knife's
 * DebouncingOnClickListener filtering out rapid repeat clicks before doClick runs.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightSettingActivity_ViewBinding$DeviceInfoRlClickListener extends DebouncingOnClickListener {
  public final SBS50LightSettingActivity activity;

  public SBS50LightSettingActivity_ViewBinding$DeviceInfoRlClickListener(SBS50LightSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
