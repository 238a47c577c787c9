/*
 * Click listener for the view at R.id.tab_devices_ll. The debouncing base class calls doClick,
 * which forwards the view to the activity's onViewClicked.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightGroupSettingActivity_ViewBinding$TabDevicesClickListener extends DebouncingOnClickListener {
  public final SBS50LightGroupSettingActivity activity;

  public SBS50LightGroupSettingActivity_ViewBinding$TabDevicesClickListener(
      SBS50LightGroupSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
