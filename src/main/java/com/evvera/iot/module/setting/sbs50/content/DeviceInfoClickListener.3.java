/*
 * Relays a debounced click on the device info row to the activity's onViewClicked(View), the one
 * handler every settings row shares.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeviceInfoClickListener extends DebouncingOnClickListener {
  public final SBS50StationSettingActivity activity;

  public DeviceInfoClickListener(SBS50StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
