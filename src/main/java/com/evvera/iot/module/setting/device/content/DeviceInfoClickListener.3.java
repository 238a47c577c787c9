/*
 * Calls onViewClicked for taps on device_info_rl. That view is bound only for clicks and has no
 * matching field on the activity.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeviceInfoClickListener extends DebouncingOnClickListener {
  public final StationSettingActivity activity;

  public DeviceInfoClickListener(StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
