/*
 * Registered on the device-name row, it hands debounced clicks and the row view to the activity's
 * onViewClicked, so one handler serves every row.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeviceNameClickListener extends DebouncingOnClickListener {
  public final SBS50SmokeRFSettingActivity activity;

  public DeviceNameClickListener(SBS50SmokeRFSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
