/*
 * Registered on the device info row, which is bound only for clicks; debounced taps reach the
 * activity's onViewClicked along with that row view.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeviceInfoClickListener extends DebouncingOnClickListener {
  public final SBS50SmokeRFSettingActivity activity;

  public DeviceInfoClickListener(SBS50SmokeRFSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
