/*
 * Forwards a debounced tap on device_name_rl to SmartArkSettingActivity.onViewClicked, which tells
 * this view apart from the others only by its id.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SmartArkSettingDeviceNameClickListener extends DebouncingOnClickListener {
  public final SmartArkSettingActivity activity;

  public SmartArkSettingDeviceNameClickListener(SmartArkSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
