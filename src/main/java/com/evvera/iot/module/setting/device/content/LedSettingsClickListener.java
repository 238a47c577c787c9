/*
 * Passes clicks on led_settings_rl, bound as mLedSettingsContain, to onViewClicked. doClick runs
 * only for clicks that the debouncing superclass accepts.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LedSettingsClickListener extends DebouncingOnClickListener {
  public final StationSettingActivity activity;

  public LedSettingsClickListener(StationSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
