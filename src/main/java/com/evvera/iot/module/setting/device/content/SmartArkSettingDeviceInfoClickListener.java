/*
 * Forwards a debounced tap on device_info_rl, a view with no field in the activity, to
 * SmartArkSettingActivity.onViewClicked.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SmartArkSettingDeviceInfoClickListener extends DebouncingOnClickListener {
  public final SmartArkSettingActivity activity;

  public SmartArkSettingDeviceInfoClickListener(SmartArkSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
