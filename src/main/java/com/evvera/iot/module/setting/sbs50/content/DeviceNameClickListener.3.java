/*
 * Relays a debounced click on the device name row to the activity's shared onViewClicked(View),
 * passing the view for id-based dispatch.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeviceNameClickListener extends DebouncingOnClickListener {
  public final SBS50StationSettingActivity activity;

  public DeviceNameClickListener(SBS50StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
