/*
 * Forwards taps on device_share_rl, which the activity keeps under the same name, to onViewClicked
 * once the debounce lets them through.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeviceShareClickListener extends DebouncingOnClickListener {
  public final StationSettingActivity activity;

  public DeviceShareClickListener(StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
