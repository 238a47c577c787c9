/*
 * Forwards a debounced click on the remove-device view to DeviceSettingActivity.onViewClicked,
 * passing the view so the activity can tell which one fired.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RemoveDeviceClickListener extends DebouncingOnClickListener {
  public final DeviceSettingActivity activity;

  public RemoveDeviceClickListener(DeviceSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
