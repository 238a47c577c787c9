/*
 * Forwards clicks on remove_device_tv, which is also held as mRemoveTv, to onViewClicked. The
 * debounce in the base class drops a quick second tap.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RemoveDeviceClickListener extends DebouncingOnClickListener {
  public final StationSettingActivity activity;

  public RemoveDeviceClickListener(StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
