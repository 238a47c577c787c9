/*
 * Sends clicks on alarm_switch_rl to the activity's onViewClicked, through Butter Knife's
 * debouncing base class, which ignores a click that follows too closely on the previous one.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightSettingActivity_ViewBinding$AlarmSwitchRlClickListener extends DebouncingOnClickListener {
  public final SBS50LightSettingActivity activity;

  public SBS50LightSettingActivity_ViewBinding$AlarmSwitchRlClickListener(SBS50LightSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
