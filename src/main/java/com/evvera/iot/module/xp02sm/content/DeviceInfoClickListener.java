/*
 * Click handler for the device-info row: the debouncing base class hands the click to doClick,
 * which passes the view to the settings activity's onViewClicked.
 */
package com.evvera.iot.module.xp02sm.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeviceInfoClickListener extends DebouncingOnClickListener {
  public final SBS50XP02SMRSettingActivity activity;

  public DeviceInfoClickListener(SBS50XP02SMRSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
