/*
 * Routes clicks on device_name_rl, the mDeviceNameContain row, to onViewClicked. It passes the
 * clicked view so the shared handler can see which view it came from.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeviceNameClickListener extends DebouncingOnClickListener {
  public final StationSettingActivity activity;

  public DeviceNameClickListener(StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
