/*
 * Sends clicks on wifi_settings_rl, held as mWiFiContain, to onViewClicked with that view.
 * Repeated quick taps are dropped by the base class.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WifiSettingsClickListener extends DebouncingOnClickListener {
  public final StationSettingActivity activity;

  public WifiSettingsClickListener(StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
