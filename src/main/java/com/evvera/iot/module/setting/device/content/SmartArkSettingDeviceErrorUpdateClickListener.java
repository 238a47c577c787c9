/*
 * Forwards a debounced tap on the device_error_update_sw container to
 * SmartArkSettingActivity.onViewClicked, which must handle that id in its switch.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SmartArkSettingDeviceErrorUpdateClickListener extends DebouncingOnClickListener {
  public final SmartArkSettingActivity activity;

  public SmartArkSettingDeviceErrorUpdateClickListener(SmartArkSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
