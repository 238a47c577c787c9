/*
 * Sends a debounced click on the Wi-Fi settings row to the activity's onViewClicked(View), passing
 * the clicked view so its id selects the action.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WifiSettingsClickListener extends DebouncingOnClickListener {
  public final SBS50StationSettingActivity activity;

  public WifiSettingsClickListener(SBS50StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
